/*
 * Opens a chat picture in MiDisplayPictureActivity and then starts a follow-up pass over the
 * message. The pass wraps the message in an Observable mapped through ImageLoadTarget and hands it
 * to g.l with the room's lifecycle transformer. Two handlers go with it: NotifyChangedConsumer
 * kind 0, which redraws this picture's list row, and BaseObserver(3).
 */
package app.animation;

import android.content.Context;
import android.view.View;

import com.galtavik.happy.module.display.MiDisplayPictureActivity;

import app.chat.core.ImageLoadTarget;
import app.gift.RecallMessage;
import com.trello.rxlifecycle2.LifecycleTransformer;
import io.reactivex.Observable;
import app.chat.model.ChatMessage;
import app.chat.model.MediaMessage;
import app.task.BaseObserver;

/**
 * Opens an image in the full-screen picture viewer (MiDisplayPictureActivity).
 */
public final class OpenPictureRunnable implements Runnable {
    public final MessageChatFragment room;
    public final MediaMessage item;
    /**
     * view is handed to the viewer launch, while pictureView is the list row whose tag holds its
     * ViewHolder.
     */
    public final View view;
    public final RecallMessage playback;
    public final View pictureView;

    public OpenPictureRunnable(MessageChatFragment room, MediaMessage item,
                              View view, RecallMessage playback, View pictureView) {
        this.room = room;
        this.item = item;
        this.view = view;
        this.playback = playback;
        this.pictureView = pictureView;
    }

    /**
     * item must also be a RecallMessage, or the first cast throws ClassCastException. Its recalled
     * flag is cleared before the viewer opens.
     */
    @Override
    public void run() {
        ((RecallMessage) item).recalled = false;
        MessageChatFragment room = this.room;
        Context context = room.getContext();
        RecallMessage message = playback;
        String url = message.url;
        MiDisplayPictureActivity.launchWithTransition(context, view, url);
        LifecycleTransformer apiRequest = room.getApiRequest();
        // Passing this runnable lets the kind-0 consumer reach room.adapter and pictureView's
        // ViewHolder to refresh that single row.
        NotifyChangedConsumer notifyChangedLambda = new NotifyChangedConsumer(this, 0);
        BaseObserver errorLambda = new BaseObserver(3);
        Observable source = Observable.just(message);
        ImageLoadTarget next = new ImageLoadTarget();
        com.bumptech.glide.g.l(source.map(next),
                apiRequest, notifyChangedLambda, errorLambda);
    }
}
