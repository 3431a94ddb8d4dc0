/*
 * Forwards a tap on a sent picture's status icon to the delegate's presenter with the message and
 * the row view.
 */
package app.chat;

import android.view.View;

import app.gift.RecallMessage;
import app.ui.helpers.ItemActionListener;
import delegate.BindingViewHolder;

public final class SendPictureClickListener implements View.OnClickListener {
    public final SendPictureDelegate adapter;
    public final RecallMessage message;
    public final BindingViewHolder holder;

    public SendPictureClickListener(SendPictureDelegate adapter, RecallMessage message, BindingViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ItemActionListener itemActionListener = this.adapter.presenter;
        // With no presenter, the tap does nothing. Unlike the receiver listeners, this one does
        // not set the holder as the row view's tag.
        if (itemActionListener != null) {
            itemActionListener.onItemAction(this.message, this.holder.itemView);
        }
    }
}
