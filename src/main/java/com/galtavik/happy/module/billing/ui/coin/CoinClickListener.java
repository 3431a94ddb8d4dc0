/*
 * Forwards a tap on a coin SKU row to the listener of the CoinDelegate that bound it, passing that
 * row's SkuItem.
 */
package com.galtavik.happy.module.billing.ui.coin;

import android.view.View;

import com.galtavik.happy.module.billing.model.SkuItem;

public final class CoinClickListener implements View.OnClickListener {
    public final SkuItem item;
    public final CoinDelegate owner;

    public CoinClickListener(CoinDelegate ownerArg, SkuItem skuItem) {
        owner = ownerArg;
        item = skuItem;
    }

    @Override
    public void onClick(View view) {
        SkuItem skuItem = item;
        // The listener is read from the owner at tap time, so one assigned after binding still
        // receives the tap; when it is null the tap does nothing.
        androidx.recyclerview.widget.c_2 itemClickListener = (androidx.recyclerview.widget.c_2) owner.listener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(skuItem);
        }
    }
}
