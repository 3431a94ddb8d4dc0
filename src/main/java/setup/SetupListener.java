package setup;

import app.billing.purchase.GooglePayChannel;
import app.result.ResultListener;
import billing.BillingClient;
import billing.BillingResult;

/**
 * A Google Play purchase flow of its GooglePayChannel (kind 20) that could not start: the purchase
 * fails.
 */
public final class SetupListener implements ResultListener {
    public final GooglePayChannel owner;
    public final int kind;

    public SetupListener(GooglePayChannel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onResult(BillingResult result) {
        owner.onPurchaseFailed(owner.purchasingSku, "launch billing flow failed", BillingClient.errorMessage(result.responseCode));
    }
}
