/*
 * Handles a click on a VIP list item. It passes its SKU to the item listener stored in the
 * binder's binding field and does nothing when that field is null.
 */
package com.galtavik.happy.module.live.view;

import android.view.View;

import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.vip.item.VipListItemBinder;
import com.galtavik.happy.ui.widgets.ItemClickListener;

public final class SkuClickListener implements View.OnClickListener {
    public final VipListItemBinder item;
    public final SkuItem sku;

    public SkuClickListener(VipListItemBinder vipListItemBinder, SkuItem skuItem) {
        this.item = vipListItemBinder;
        this.sku = skuItem;
    }

    @Override
    public void onClick(View view) {
        // The field is read on each click, so the current value is used; the SKU itself was fixed
        // when this listener was created.
        ItemClickListener itemClickListener = (ItemClickListener) this.item.binding;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(this.sku);
        }
    }
}
