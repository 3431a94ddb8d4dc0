/*
 * PaymentListener for the countdown's billing session. When channels load, it shows the
 * first-recharge discount as a percent on every countdown listener and then releases the session;
 * the verify and restore callbacks do nothing.
 */
package com.galtavik.happy.module.billing.util;

import com.android.billingclient.api.p_2;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;

import billing.PaymentListener;
import billing.BillingResult;
import placement.PlacementType;
import app.billing.SkuType;

import java.util.HashMap;
import java.util.List;

public final class BillingListener implements PaymentListener {

    public final BillingCountDownManager manager;

    public BillingListener(BillingCountDownManager manager) {
        this.manager = manager;
    }

    @Override
    public void onChannelsLoaded(HashMap hashMap) {
        List<SkuItem> list = (List<SkuItem>) hashMap.get(PlacementType.FIRST_RECHARGE.key());
        BillingCountDownManager manager = this.manager;
        if (list != null && !list.isEmpty()) {
            float discount = list.get(0).getDiscount();
            // Only a discount strictly between 0 and 1 counts: 0.35 becomes 35, and truncation
            // turns 0.299 into 29.
            if (discount > 0f && discount < 1f) {
                int percent = (int) (discount * 100);
                for (CountDownListener listener : manager.listeners) {
                    listener.updateDiscount(percent);
                }
            }
        }
        // The session is released whether or not a discount was found.
        manager.billingSession.release();
    }

    @Override
    public void onVerified(VCProto.IABVerifyResponse iABVerifyResponse, boolean success, SkuType verifyResult, p_2 item) {

    }

    @Override
    public void onRestore(BillingResult billingResult, boolean z) {
    }
}
