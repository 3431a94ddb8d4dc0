// Stand-in for Google Play Billing's QueryProductDetailsParams.Product (s_2 in this build):
// product id (a) and product type (b).
package com.android.billingclient.api;

public final class s_2 {
    public final String a;
    public final String b;

    s_2(String productId, String productType) {
        this.a = productId;
        this.b = productType;
    }
}
