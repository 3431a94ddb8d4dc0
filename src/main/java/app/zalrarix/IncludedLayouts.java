package app.zalrarix;

import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;

import app.launch.EventCallback;
import app.launch.Launcher;

import com.galtavik.happy.ui.widgets.ChatBarView;
import com.galtavik.happy.ui.widgets.like.LikeButton;
import com.galtavik.happy.ui.widgets.like.OnLikeListener;

/**
 * Holder used in two roles, told apart by its constructor: an animated frame sequence started as a
 * Launcher (ImageLoadRequest: the callback hears onComplete when the frames have played), and the
 * chat bar's follow button listener (ChatBarView: the button is disabled until setFollowResult,
 * then the screen's listener runs the request). animator is the running animation, if any.
 */
public final class IncludedLayouts implements Launcher, OnLikeListener {
    public Object drawable;
    public FrameSequence sequence;
    public Object animator;
    public ChatBarView chatBar;
    public String targetJid;
    public OnLikeListener listener;

    public IncludedLayouts(FrameSequenceDrawable drawable, FrameSequence sequence) {
        this.drawable = drawable;
        this.sequence = sequence;
    }

    public IncludedLayouts(ChatBarView chatBar, String targetJid, OnLikeListener listener) {
        this.chatBar = chatBar;
        this.targetJid = targetJid;
        this.listener = listener;
    }

    @Override
    public void attach(EventCallback callback) {
        ((FrameSequenceDrawable) drawable).setOnFinishedListener(finished -> {
            if (callback != null) {
                callback.onComplete();
            }
        });
    }

    @Override
    public void start() {
        ((FrameSequenceDrawable) drawable).start();
    }

    @Override
    public void onLiked(LikeButton likeButton) {
        chatBar.setFollowEnabled(false);
        if (listener != null) {
            listener.onLiked(likeButton);
        }
    }

    @Override
    public void onUnliked(LikeButton likeButton) {
        chatBar.setFollowEnabled(false);
        if (listener != null) {
            listener.onUnliked(likeButton);
        }
    }
}
