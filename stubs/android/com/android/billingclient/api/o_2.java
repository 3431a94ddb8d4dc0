// Stand-in for Google Play Billing's ProductDetailsResponseListener (o_2 in this build).
package com.android.billingclient.api;

public interface o_2 {
    void f(h_2 billingResult, QueryProductDetailsResult result);
}
