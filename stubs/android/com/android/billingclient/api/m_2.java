// Stand-in for Google Play Billing's ProductDetails.SubscriptionOfferDetails (m_2 in this build):
// offer id (a, empty for the base plan), offer token (b) and the first pricing phase.
package com.android.billingclient.api;

public final class m_2 {
    public String a;
    public String b;
    public String formattedPrice;
    public long priceAmountMicros;
    public String priceCurrencyCode;
}
