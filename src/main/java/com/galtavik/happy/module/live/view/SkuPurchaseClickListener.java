/*
 * Forwards its SKU to the ItemClickListener held in the VIP binder's binding field on every click,
 * and does nothing when that field is null. Its body matches SkuClickListener statement for
 * statement.
 */
package com.galtavik.happy.module.live.view;

import android.view.View;

import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.vip.item.VipListItemBinder;
import com.galtavik.happy.ui.widgets.ItemClickListener;

public final class SkuPurchaseClickListener implements View.OnClickListener {
    public final VipListItemBinder item;
    public final SkuItem sku;

    public SkuPurchaseClickListener(VipListItemBinder vipListItemBinder, SkuItem skuItem) {
        this.item = vipListItemBinder;
        this.sku = skuItem;
    }

    @Override
    public void onClick(View view) {
        // The binder's field is read at click time, not captured at construction, so a listener
        // set later still receives the SKU.
        ItemClickListener itemClickListener = (ItemClickListener) this.item.binding;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(this.sku);
        }
    }
}
