/*
 * Click listener that forwards a tap to one of two static handlers on NewBuyCoinsView, passing the
 * tapped view plus the view and SkuItem it was built with; the action code picks the handler.
 */
package app.billing.ui;

import android.view.View;

import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.coin.item.NewBuyCoinsView;

public final class BuyCoinsClickListener implements View.OnClickListener {
    public final int action;
    public final NewBuyCoinsView buyCoinsView;
    public final SkuItem skuItem;

    public BuyCoinsClickListener(NewBuyCoinsView newBuyCoinsView, SkuItem skuItem, int i) {
        this.action = i;
        this.buyCoinsView = newBuyCoinsView;
        this.skuItem = skuItem;
    }

    @Override
    public final void onClick(View view) {
        // action 决定交给哪个点击处理方法
        switch (this.action) {
            // Only action 0 goes to onPrimaryClick; every other value, negatives included, falls
            // to onSecondaryClick.
            case 0:
                NewBuyCoinsView.onPrimaryClick(this.buyCoinsView, this.skuItem, view);
                return;
            default:
                NewBuyCoinsView.onSecondaryClick(this.buyCoinsView, this.skuItem, view);
                return;
        }
    }
}
