package app.chat;

import billing.BillingHolder;

import com.android.billingclient.api.q_2;

import java.util.List;

/** Receives the subscriptions a purchases query found (kind 21: hands them to the BillingHolder that asked). */
public final class ConsumerResponseListener implements q_2 {
    public final Object loader;
    public final int kind;

    public ConsumerResponseListener(Object loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void r(List purchases) {
        BillingHolder.notifyResult((BillingHolder) loader, purchases);
    }
}
