/*
 * Forwards a tap on a received picture to the delegate's presenter with the bound message and the
 * row view.
 */
package app.chat;

import android.view.View;

import app.gift.RecallMessage;
import app.ui.helpers.ItemActionListener;
import delegate.BindingViewHolder;

public final class ReceiverPictureClickListener implements View.OnClickListener {
    public final ReceiverPictureDelegate adapter;
    public final BindingViewHolder holder;
    public final RecallMessage message;

    public ReceiverPictureClickListener(ReceiverPictureDelegate adapter, BindingViewHolder holder, RecallMessage message) {
        this.adapter = adapter;
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        ItemActionListener itemActionListener = this.adapter.presenter;
        // With no presenter, the tap does nothing.
        if (itemActionListener != null) {
            // This makes the holder reachable from the row view that is handed to the presenter.
            this.holder.itemView.setTag(this.holder);
            itemActionListener.onItemAction(this.message, this.holder.itemView);
        }
    }
}
