/*
 * Forwards a click to the recharge delegate's listener, along with the SKU bound at construction.
 */
package com.galtavik.happy.module.live;

import android.view.View;

import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.coin.RechargeDelegate;

import app.analytics.EventRouter;

public final class SkuItemClickListener implements View.OnClickListener {

  public final RechargeDelegate adapter;
  public final SkuItem sku;

  public SkuItemClickListener(RechargeDelegate adapter, SkuItem sku) {
    this.adapter = adapter;
    this.sku = sku;
  }

  @Override
  public void onClick(View v) {
    // The listener is read at click time. Null ignores the click, and a listener that is not an
    // EventRouter throws ClassCastException.
    EventRouter listener = (EventRouter) adapter.listener;
    if (listener != null) {
      listener.onItemClick(sku);
    }
  }

}
