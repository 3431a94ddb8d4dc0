/*
 * Click handler bound to one price view and one SKU. A click passes the SKU to the view's
 * subscribe listener, and does nothing while that listener is null.
 */
package com.galtavik.happy.module.billing.ui.vip.item;

import android.view.View;

import com.galtavik.happy.module.billing.model.SkuItem;

public final class SkuClickListener implements View.OnClickListener {
    public final PriceView priceView;
    public final SkuItem sku;

    public SkuClickListener(PriceView priceView, SkuItem sku) {
        this.priceView = priceView;
        this.sku = sku;
    }

    @Override
    public void onClick(View view) {
        PriceView priceView = this.priceView;
        if (PriceView.getSubscribeClickListener(priceView) != null) {
            PriceView.getSubscribeClickListener(priceView).onSubscribe(sku);
        }
    }
}
