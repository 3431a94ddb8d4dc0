// Stand-in for Google Play Billing's BillingResult (h_2 in this build): a response code (0 OK,
// 1 USER_CANCELED, 3 BILLING_UNAVAILABLE, 6 ERROR, -1 SERVICE_DISCONNECTED) and a debug message.
package com.android.billingclient.api;

public final class h_2 {
    public final int a;
    public final String b;

    public h_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
