// Stand-in for Google Play Billing's SubscriptionUpdateParams.Builder (f_2 in this build): a is the
// old purchase token.
package com.android.billingclient.api;

public final class f_2 {
    public String a;
}
