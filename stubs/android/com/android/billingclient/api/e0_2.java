// Stand-in for Google Play Billing's internal result constants (e0_2 in this build): i is the
// result of a request that timed out.
package com.android.billingclient.api;

public final class e0_2 {
    public static final h_2 i = new h_2(-3, "Timeout communicating with service.");
}
