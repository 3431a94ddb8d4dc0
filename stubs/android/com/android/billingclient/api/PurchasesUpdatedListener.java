// Stand-in for Google Play Billing's PurchasesUpdatedListener: the outcome of a purchase flow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(h_2 billingResult, List<p_2> purchases);
}
