/*
 * Same forwarding as the container listener, attached to the price text, so tapping either part of
 * a live-dialog coin row reports the same SkuItem.
 */
package com.galtavik.happy.module.billing.ui.coin;

import android.view.View;

import com.galtavik.happy.module.billing.model.SkuItem;

public final class DialogCoinTapListener implements View.OnClickListener {

    public final SkuItem item;
    public final LiveDialogCoinDelegate owner;

    public DialogCoinTapListener(LiveDialogCoinDelegate ownerArg, SkuItem skuItem) {
        owner = ownerArg;
        item = skuItem;
    }

    @Override
    public void onClick(View view) {
        SkuItem skuItem = item;
        // Null data, as the no-argument delegate constructor leaves it unless it is assigned
        // later, makes the tap a no-op.
        androidx.recyclerview.widget.c_2 itemClickListener = (androidx.recyclerview.widget.c_2) owner.data;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(skuItem);
        }
    }
}
