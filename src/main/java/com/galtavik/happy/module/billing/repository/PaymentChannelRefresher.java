/*
 * Reacts to each non-null main info update by zeroing the manager's fetch time and fetching
 * payment channels again for the currency stored under "gp_currency", with no callback.
 */
package com.galtavik.happy.module.billing.repository;

import app.account2.MainInfoListener;
import app.prefs.ConfigPreferences;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class PaymentChannelRefresher implements MainInfoListener {
    public final PaymentChannelManager manager;

    public PaymentChannelRefresher(PaymentChannelManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onMainInfoUpdated(VCProto.MainInfoResponse mainInfo) {
        if (mainInfo != null) {
            manager.lastFetchTime = 0;
            manager.fetchPaymentChannels(ConfigPreferences.getInstance().getStringValue("gp_currency"), null);
        }
    }
}
