// Stand-in for Google Play Billing's ConsumeResponseListener.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(h_2 billingResult, String purchaseToken);
}
