/*
 * Passes the SkuItem of a recharge row to its RechargeDelegate's ItemClickListener when the row's
 * root view is tapped.
 */
package com.galtavik.happy.module.billing.ui.coin;

import android.view.View;

import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.ui.widgets.ItemClickListener;

public final class RechargeItemClickListener implements View.OnClickListener {

    public final SkuItem item;
    public final RechargeDelegate owner;

    public RechargeItemClickListener(RechargeDelegate ownerArg, SkuItem skuItem) {
        owner = ownerArg;
        item = skuItem;
    }

    @Override
    public void onClick(View view) {
        SkuItem skuItem = item;
        // Read on each tap. The no-argument RechargeDelegate constructor leaves listener null, so
        // taps are dropped unless it is assigned.
        ItemClickListener itemClickListener = owner.listener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(skuItem);
        }
    }
}
