/*
 * Forwards a tap on an ask-for-gift picture to the delegate's presenter, passing the bound message
 * and the row view.
 */
package app.chat;

import android.view.View;

import app.gift.GroupMessage;
import app.ui.helpers.ItemActionListener;
import delegate.BindingViewHolder;

public final class PictureClickListener implements View.OnClickListener {
    public final ReceiverAskGiftPicDelegate adapter;
    public final BindingViewHolder holder;
    public final GroupMessage message;

    public PictureClickListener(ReceiverAskGiftPicDelegate adapter, BindingViewHolder holder, GroupMessage message) {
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
