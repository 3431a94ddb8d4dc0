/*
 * Handles a tap on a sticker row. The material name is reported with the presenter's targetJid,
 * then the material's thumbUrl, id and name are sent as a sticker message on the thread from the
 * presenter's threadProvider. The send's emitted values go to a PresenterConsumer bound to the
 * presenter and its errors to an ErrorConsumer.
 */
package com.galtavik.happy.module.live.present;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.ui.widgets.ItemClickListener;

import app.analytics.EventTracker;
import app.chat.core.ChatManager;
import app.chat.core.SendMessageFactory;
import app.analytics.params.EventParams;
import callback.ErrorConsumer;
import app.messaging.MaterialItem;
import app.chat.util.ChatHelper;
import consumer.PresenterConsumer;
import io.reactivex.Observable;
import app.chat.thread.ThreadItem;

/**
 * Fires when a sticker is tapped. Posts an {@code event_send_emoji}
 * analytics event with the sticker name, then sends the sticker as a message.
 */
public final class StickerClickListener implements ItemClickListener {

    public final BaseLivePresenter presenter;

    public StickerClickListener(BaseLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(Object row) {
        // The row must be a MaterialItem; any other type throws ClassCastException before anything
        // is logged.
        MaterialItem item = (MaterialItem) row;
        BaseLivePresenter livePresenter = this.presenter;
        String targetJid = livePresenter.targetJid;
        String emojiName = item.material.name;
        EventParams params = EventTracker.createBaseParams();
        params.put("target_jid", targetJid);
        params.put("emoji_name", emojiName);
        // The event is sent before any send step, so it is logged even if the message later fails.
        EventTracker.sendEvent("event_send_emoji", params);

        SendMessageFactory messageFactory = ChatManager.getInstance().getTypingState();
        VCProto.Material material = item.material;
        String name = material.name;
        String id = material.id;
        String thumbUrl = material.thumbUrl;
        ThreadItem threadItem = livePresenter.threadProvider;
        // getClass() throws NullPointerException here if getTypingState() returned null, stopping
        // before the send.
        messageFactory.getClass();
        // Argument order is thumbUrl, id, name, then the thread and a final null, unlike the name,
        // id, thumbUrl order the fields are read in.
        Observable task = ChatHelper.getThreadService().sendMessageWithSticker(thumbUrl, id, name, threadItem.getThread(), null);
        ErrorConsumer callback = new ErrorConsumer(12);
        task.getClass();
        PresenterConsumer sendFailListener = new PresenterConsumer(livePresenter, 9);
        // In RxJava's subscribe(onNext, onError), the first argument receives emitted values and
        // the second receives errors, so PresenterConsumer handles success despite its variable
        // name.
        task.subscribe(sendFailListener, callback);
    }

}
