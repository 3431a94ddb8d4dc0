/*
 * Click handler bound to one SkuItem. On click it passes the item to the c_2 listener held by its
 * CoinDelegate.
 */
package com.galtavik.happy.module.billing.ui.coin;

import android.view.View;

import com.galtavik.happy.module.billing.model.SkuItem;

public final class SkuItemClickListener implements View.OnClickListener {
    public final CoinDelegate owner;

    public final SkuItem item;
    public SkuItemClickListener(CoinDelegate owner, SkuItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        SkuItem item = this.item;
        // The listener is read from the owner at click time, so later changes to owner.listener
        // apply. A null listener ignores the click.
        androidx.recyclerview.widget.c_2 listener = (androidx.recyclerview.widget.c_2) owner.listener;
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
