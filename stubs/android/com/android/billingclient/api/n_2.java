// Stand-in for Google Play Billing's ProductDetails (n_2 in this build): product id (c), type (d),
// title (e), the one-time offer (a()) and the subscription offers (i).
package com.android.billingclient.api;

import java.util.List;

public final class n_2 {
    public String c;
    public String d;
    public String e;
    public OneTimePurchaseOfferDetails oneTimeOffer;
    public List<m_2> i;

    public OneTimePurchaseOfferDetails a() {
        return oneTimeOffer;
    }

    /** Formatted price (a), price in micros (b) and currency code (c). */
    public static final class OneTimePurchaseOfferDetails {
        public String a;
        public long b;
        public String c;
    }
}
