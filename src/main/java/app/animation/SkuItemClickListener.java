/*
 * Sends a row tap to CoinRechargeFragment.onItemClick with the stored pack, where taps are
 * throttled and a purchase starts. The binder's binding must be that fragment for the cast to
 * succeed.
 */
package app.animation;

import android.view.View;

import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.vip.item.VipListItemBinder;

public final class SkuItemClickListener implements View.OnClickListener {
    public final VipListItemBinder adapter;
    public final SkuItem sku;

    public SkuItemClickListener(VipListItemBinder vipListItemBinder, SkuItem skuItem) {
        this.adapter = vipListItemBinder;
        this.sku = skuItem;
    }

    @Override
    public void onClick(View view) {
        ((CoinRechargeFragment) this.adapter.binding).onItemClick(this.sku);
    }
}
