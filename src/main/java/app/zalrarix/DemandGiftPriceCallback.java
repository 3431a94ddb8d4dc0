/*
 * Sends a gift-request message once the anchor picks a price. The thread service builds the
 * message from the stored description and title plus the price, for the fragment's current thread,
 * then maps the result and hands it to the fragment's send callback.
 */
package app.zalrarix;

import app.chat.core.MessageMapper;
import app.chat.util.ChatHelper;
import app.conversation.PriceSelectListener;

import com.galtavik.happy.module.chat.content.MessageSendCallback;

/** The anchor chose the price of a gift request: the request (text and gift) goes out at it. */
public final class DemandGiftPriceCallback implements PriceSelectListener {
    public final ZalraRixFragment fragment;
    public final String demandDesc;
    public final String demandTitle;

    public DemandGiftPriceCallback(ZalraRixFragment fragment, String demandDesc, String demandTitle) {
        this.fragment = fragment;
        this.demandDesc = demandDesc;
        this.demandTitle = demandTitle;
    }

    @Override
    public void onPriceSelected(int price) {
        // The thread is read when the price is chosen, not when this callback is built.
        ChatHelper.getThreadService().sendMessageWithDemandGift(demandDesc, demandTitle, price, fragment.threadHolder.getThread(), null)
                .map(new MessageMapper())
                .subscribe(new MessageSendCallback(fragment));
    }
}
