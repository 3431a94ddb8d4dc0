/*
 * Callback that receives the plan chosen for subscription.
 */
package com.galtavik.happy.module.billing.ui.vip.item;

import com.galtavik.happy.module.billing.model.SkuItem;

public interface SubscribeClickListener {
    void onSubscribe(SkuItem sku);
}
