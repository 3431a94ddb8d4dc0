/*
 * Receives a purchase list and passes the filtered purchases to GooglePayChannel.verifyPurchases,
 * together with the stored forceRefresh flag and false.
 */
package app.billing.purchase;

import com.android.billingclient.api.q_2;

import java.util.List;

public final class SkuQueryListener implements q_2 {
    public final int kind;
    public final GooglePayChannel owner;
    /**
     * Passed unchanged to verifyPurchases on every callback.
     */
    public final boolean forceRefresh;

    public SkuQueryListener(GooglePayChannel googlePayChannel, boolean forceRefresh, int kind) {
        this.kind = kind;
        this.owner = googlePayChannel;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void r(List list) {
        // Both branches make the same call, so kind does not change what happens here.
        switch (this.kind) {
            case 0:
                GooglePayChannel.verifyPurchases(this.owner, this.owner.billingClient.filterPurchases(list), this.forceRefresh, false);
                return;
            default:
                GooglePayChannel.verifyPurchases(this.owner, this.owner.billingClient.filterPurchases(list), this.forceRefresh, false);
                return;
        }
    }
}
