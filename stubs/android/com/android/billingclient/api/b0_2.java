// Stand-in for Google Play Billing's internal request workers (b0_2 in this build): M runs a
// product-details query, L a consume, on the stand-in client.
package com.android.billingclient.api;

public final class b0_2 {
    public static void M(b0_2 worker, Object params, o_2 listener) {
        listener.f(new h_2(-1, "Service not connected"), new QueryProductDetailsResult(java.util.Collections.<n_2>emptyList()));
    }

    public static void L(b0_2 worker, Object params, Object listener) {
    }
}
