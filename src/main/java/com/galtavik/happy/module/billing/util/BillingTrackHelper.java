/*
 * Creating an instance registers its receiver for BillingHelper's recharge broadcasts; the
 * handling itself is in BillingTrackHelper$1.
 */
package com.galtavik.happy.module.billing.util;

import android.content.BroadcastReceiver;

public final class BillingTrackHelper {

    public final BroadcastReceiver receiver = new BillingTrackHelper$1(this);

    public BillingTrackHelper() {
        BillingHelper.getInstance2();
        BillingHelper.registerRechargeReceiver(receiver);
    }
}
