package com.galtavik.happy.module.live.present;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.ui.widgets.ItemClickListener;

import app.analytics.EventTracker;
import app.chat.core.ChatManager;
import app.chat.core.SendMessageFactory;
import errors.StringFormatter;
import params.EventParams;
import events.EventCallback;
import flow.FlowCompleteListener;
import app.messaging.MaterialItem;
import app.chat.util.ChatHelper;
import send.PresentSendFailListener;
import tasks.PendingTask;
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
        // The row must be a MaterialItem or the cast throws ClassCastException.
        MaterialItem item = (MaterialItem) row;
        BaseLivePresenter livePresenter = this.presenter;
        String targetJid = livePresenter.targetJid;
        String emojiName = item.material.name;
        EventParams params = EventTracker.createBaseParams();
        params.put("target_jid", targetJid);
        params.put("emoji_name", emojiName);
        // The analytics event is sent before the message, so it is logged even if sending fails.
        EventTracker.sendEvent("event_send_emoji", params);

        SendMessageFactory messageFactory = ChatManager.getInstance().getTypingState();
        VCProto.Material material = item.material;
        String name = material.name;
        String id = material.id;
        String thumbUrl = material.thumbUrl;
        ThreadItem threadItem = livePresenter.threadProvider;
        // getClass() only forces a NullPointerException if messageFactory is null; its result is
        // not used.
        messageFactory.getClass();
        // Argument order is thumbUrl, id, name; threadProvider must not be null or getThread()
        // throws.
        PendingTask task = ChatHelper.getThreadService().sendMessageWithSticker(thumbUrl, id, name, threadItem.getThread(), null);
        EventCallback callback = new EventCallback(12);
        // Same null check on the pending task before a callback is attached.
        task.getClass();
        PresentSendFailListener sendFailListener = new PresentSendFailListener(livePresenter, 9);
        // A NullPointerException is rethrown as is; any other Throwable is wrapped by
        // StringFormatter.wrapException.
        try {
            task.addCallback(new FlowCompleteListener(sendFailListener, callback, 1));
        } catch (NullPointerException npe) { throw npe; } catch (Throwable ex) { throw StringFormatter.wrapException(ex, ex, "Actually not, but can't throw other exceptions due to RS", ex); }
    }

}
