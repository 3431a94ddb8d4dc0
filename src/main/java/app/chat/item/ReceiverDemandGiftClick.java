/*
 * Forwards a tap on a received demand-gift row to the delegate's presenter as an item action,
 * along with the VoiceMessage that was captured when the row was bound.
 */
package app.chat.item;

import android.view.View;

import app.ui.helpers.ItemActionListener;
import app.gift.VoiceMessage;

public final class ReceiverDemandGiftClick implements View.OnClickListener {
    public final ReceiverDemandGiftDelegate delegate;
    public final VoiceMessage message;

    public ReceiverDemandGiftClick(ReceiverDemandGiftDelegate delegate, VoiceMessage message) {
        this.delegate = delegate;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // The presenter is read from the delegate on every click; if it is null, the tap does
        // nothing.
        ItemActionListener presenter = delegate.presenter;
        if (presenter != null) {
            presenter.onItemAction(message, view);
        }
    }
}
