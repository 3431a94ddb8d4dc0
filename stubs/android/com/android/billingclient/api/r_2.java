// Stand-in for Google Play Billing's QueryProductDetailsParams.Product.Builder (r_2 in this
// build): b = product id, c = product type, a() = build.
package com.android.billingclient.api;

public final class r_2 {
    public String b;
    public String c;

    public s_2 a() {
        if (b == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (c == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new s_2(b, c);
    }
}
