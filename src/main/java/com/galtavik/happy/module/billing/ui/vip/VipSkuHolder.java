/*
 * Mutable holder for one SkuItem; the no-argument constructor leaves it null.
 */
package com.galtavik.happy.module.billing.ui.vip;

import com.galtavik.happy.module.billing.model.SkuItem;

public final class VipSkuHolder {
    public SkuItem skuItem;

    public VipSkuHolder(SkuItem skuItem) {
        this.skuItem = skuItem;
    }

    public VipSkuHolder() {}
}
