/*
 * Handles a tap on an emoji in two steps. First it sends the sticker to the presenter's current
 * thread through the chat thread service, maps the reply and hands it to a PresenterConsumer. Then
 * it queues the same item on the presenter's messageQueue to play it locally.
 */
package com.galtavik.happy.module.live.present;

import app.chat.core.MessageMapper;
import app.chat.util.ChatHelper;
import app.messaging.MaterialItem;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.ui.widgets.ItemClickListener;

import consumer.PresenterConsumer;

/** Sends the emoji picked in the call's emoji panel to the peer and plays it here too. */
public final class ChatRunnable implements ItemClickListener {
    public final BaseLivePresenter presenter;

    public ChatRunnable(BaseLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(Object obj) {
        // The cast expects the panel to deliver only MaterialItem objects; any other type throws
        // ClassCastException.
        MaterialItem item = (MaterialItem) obj;
        VCProto.Material emoji = item.material;
        ChatHelper.getThreadService()
                .sendMessageWithSticker(emoji.thumbUrl, emoji.id, emoji.name, presenter.threadProvider.getThread(), null)
                .map(new MessageMapper())
                .subscribe(new PresenterConsumer(presenter, 9));
        // This is read before offer, so it is true only when nothing was queued ahead of this
        // item; checked after offer it would always be false.
        boolean firstOneAdded = presenter.messageQueue.isEmpty();
        presenter.messageQueue.offer(item);
        presenter.showNextEmojiAnimation(firstOneAdded);
    }
}
