// Stand-in for Google Play Billing's PurchasesResponseListener (q_2 in this build): receives the
// purchases a query found.
package com.android.billingclient.api;

import java.util.List;

public interface q_2 {
    void r(List purchases);
}
