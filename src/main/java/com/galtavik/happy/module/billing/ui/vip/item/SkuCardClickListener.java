/*
 * Handles a click on a plan card. At click time it reads the owner's binding field, casts it to
 * c_2 and, if that is not null, passes the stored plan to onItemClick. Any other type in that
 * field makes the cast throw.
 */
package com.galtavik.happy.module.billing.ui.vip.item;

import android.view.View;

import com.galtavik.happy.module.billing.model.SkuItem;

public final class SkuCardClickListener implements View.OnClickListener {

    public final VipListItemBinder owner;
    public final SkuItem item;

    public SkuCardClickListener(VipListItemBinder owner, SkuItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        SkuItem item = this.item;
        androidx.recyclerview.widget.c_2 skuItemClickListener = (androidx.recyclerview.widget.c_2) this.owner.binding;
        if (skuItemClickListener != null) {
            skuItemClickListener.onItemClick(item);
        }
    }
}
