/*
 * Captures the binder, the message and the view holder at bind time. On click, it hands the
 * message and the holder's whole row view to the binder's presenter.
 */
package app.chat.ui;

import android.view.View;

import app.gift.LocationMessage;
import app.ui.helpers.ItemActionListener;

import delegate.BindingViewHolder;

public final class InviteItemClickListener implements View.OnClickListener {
    public final ReceiverInviteItem owner;
    public final LocationMessage item;
    public final BindingViewHolder holder;

    public InviteItemClickListener(ReceiverInviteItem owner, LocationMessage message, BindingViewHolder holder) {
        this.owner = owner;
        this.item = message;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ItemActionListener i = owner.presenter;
        // A null presenter makes the click do nothing; the row's itemView is passed, not the
        // clicked view v.
        if (i != null) {
            View itemView = holder.itemView;
            i.onItemAction(item, itemView);
        }
    }
}
