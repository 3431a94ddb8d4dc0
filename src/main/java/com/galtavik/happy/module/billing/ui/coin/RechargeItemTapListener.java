/*
 * Counterpart of the root-view listener for a recharge row's title text, so both report the same
 * SkuItem to the delegate's ItemClickListener.
 */
package com.galtavik.happy.module.billing.ui.coin;

import android.view.View;

import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.ui.widgets.ItemClickListener;

public final class RechargeItemTapListener implements View.OnClickListener {

    public final SkuItem item;
    public final RechargeDelegate owner;

    public RechargeItemTapListener(RechargeDelegate ownerArg, SkuItem skuItem) {
        owner = ownerArg;
        item = skuItem;
    }

    @Override
    public void onClick(View view) {
        SkuItem skuItem = item;
        // A null listener means the tap is ignored rather than failing.
        ItemClickListener itemClickListener = owner.listener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(skuItem);
        }
    }
}
