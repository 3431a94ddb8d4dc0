package listener;

import com.android.billingclient.api.p_2;

import java.util.HashMap;

import app.billing.purchase.GooglePayChannel;
import billing.BillingClient;
import billing.BillingResult;
import billing.PaymentReporter;
import billing.PaymentReporterHolder;

/**
 * What a Google Play purchase flow returned, for its GooglePayChannel (kind 1): the outcome is
 * reported to the server under the flow's transaction id; bought items go to verification, any
 * other outcome ends the purchase as failed.
 */
public final class ConnectionListener implements BillingClient.PurchasesListener {
    public final GooglePayChannel owner;
    public final int kind;

    public ConnectionListener(GooglePayChannel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPurchases(BillingResult result, HashMap<String, p_2> purchases, String productType) {
        PaymentReporter reporter = PaymentReporterHolder.instance;
        if (result.isSuccessful() && !purchases.isEmpty()) {
            for (p_2 purchase : purchases.values()) {
                PaymentReporter.reportPayment(0, purchase.c().get(0), reporter.transactionId, "PURCHASE", purchase.a(),
                        BillingClient.errorMessage(0));
            }
            GooglePayChannel.verifyPurchases(owner, purchases, false, true);
        } else {
            String productId = owner.purchasingSku == null ? null : owner.purchasingSku.getProductId();
            PaymentReporter.reportPayment(result.responseCode, productId, reporter.transactionId, "PURCHASE", null,
                    BillingClient.errorMessage(result.responseCode));
            owner.endPurchase();
        }
    }
}
