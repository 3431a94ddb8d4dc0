/*
 * Forwards a tap on a live-dialog coin row's container to the data object of its
 * LiveDialogCoinDelegate, passing the row's SkuItem.
 */
package com.galtavik.happy.module.billing.ui.coin;

import android.view.View;

import com.galtavik.happy.module.billing.model.SkuItem;

public final class DialogCoinClickListener implements View.OnClickListener {

    public final SkuItem item;
    public final LiveDialogCoinDelegate owner;


    public DialogCoinClickListener(LiveDialogCoinDelegate ownerArg, SkuItem skuItem) {
        owner = ownerArg;
        item = skuItem;
    }

    @Override
    public void onClick(View view) {
        SkuItem skuItem = item;
        // The owner's data is read at tap time; when it is null the tap is ignored.
        androidx.recyclerview.widget.c_2 itemClickListener = (androidx.recyclerview.widget.c_2) owner.data;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(skuItem);
        }
    }

}
