// Stand-in for Google Play Billing's BillingFlowParams.SubscriptionUpdateParams (e_2 in this
// build): b is the purchase token of the subscription being replaced.
package com.android.billingclient.api;

public final class e_2 {
    public String b;
}
