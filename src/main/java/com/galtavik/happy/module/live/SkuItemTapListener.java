/*
 * Click handler that reports its fixed SkuItem to the RechargeDelegate's current listener; its
 * code matches SkuItemClickListener line for line.
 */
package com.galtavik.happy.module.live;

import android.view.View;

import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.coin.RechargeDelegate;

import app.analytics.EventRouter;

public final class SkuItemTapListener implements View.OnClickListener {

    public final RechargeDelegate adapter;
    public final SkuItem sku;

    public SkuItemTapListener(RechargeDelegate adapter, SkuItem sku) {
        this.adapter = adapter;
        this.sku = sku;
    }

    @Override
    public void onClick(View v) {
        // The delegate's listener is looked up on every click, so it may be attached after this
        // handler exists. When it is null nothing happens, and a value that is not an EventRouter
        // fails the cast.
        EventRouter listener = (EventRouter) adapter.listener;
        if (listener != null) {
            listener.onItemClick(sku);
        }
    }

}
