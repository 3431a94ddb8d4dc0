/*
 * Forwards a tap on a received gift row to the delegate's presenter as an item action, along with
 * the TranslatableMessage captured when the row was bound.
 */
package app.chat.item;

import android.view.View;

import app.ui.helpers.ItemActionListener;
import app.gift.TranslatableMessage;

public final class ReceiverGiftClick implements View.OnClickListener {
    public final ReceiverGiftDelegate delegate;
    public final TranslatableMessage message;

    public ReceiverGiftClick(ReceiverGiftDelegate delegate, TranslatableMessage message) {
        this.delegate = delegate;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // The presenter is read on each click, and the tap is ignored while it is null.
        ItemActionListener presenter = delegate.presenter;
        if (presenter != null) {
            presenter.onItemAction(message, view);
        }
    }
}
