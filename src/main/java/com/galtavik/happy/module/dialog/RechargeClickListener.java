/*
 * Starts the first-recharge purchase for the current SkuItem of MiCountDownActivity, limited to
 * one tap per second.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

import com.galtavik.happy.module.billing.model.SkuItem;

import billing.PaymentManager;
import placement.PlacementType;

public final class RechargeClickListener implements View.OnClickListener {
    public final MiCountDownActivity activity;

    public RechargeClickListener(MiCountDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        MiCountDownActivity activity = this.activity;
        // Ignore repeated taps within one second
        if (Math.abs(currentTime - activity.elapsedTime) < 1_000L) {
            return;
        }
        // The timestamp is updated even when no SkuItem is set, so that tap still starts a new
        // one-second window.
        activity.elapsedTime = System.currentTimeMillis();
        SkuItem skuItem = activity.skuItem;
        if(skuItem == null) {
            return;
        }
        // The placement is set on the item before startPurchase receives it, using the
        // PaymentManager held in activity.countDownTimer.
        skuItem.setPlacement(PlacementType.FIRST_RECHARGE);
        PaymentManager manager = activity.countDownTimer;
        if(manager != null) {
            manager.startPurchase(activity.skuItem);
        }
    }
}
