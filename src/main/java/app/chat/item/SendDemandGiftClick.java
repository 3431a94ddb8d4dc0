/*
 * Forwards a tap on a sent demand-gift row to the delegate's presenter as an item action, along
 * with the VoiceMessage captured when the row was bound.
 */
package app.chat.item;

import android.view.View;

import app.ui.helpers.ItemActionListener;
import app.gift.VoiceMessage;

public final class SendDemandGiftClick implements View.OnClickListener {
    public final SendDemandGiftDelegate delegate;
    public final VoiceMessage message;

    public SendDemandGiftClick(SendDemandGiftDelegate delegate, VoiceMessage message) {
        this.delegate = delegate;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // The presenter is read from the delegate at click time; if it is null, the tap has no
        // effect.
        ItemActionListener presenter = delegate.presenter;
        if (presenter != null) {
            presenter.onItemAction(message, view);
        }
    }
}
