package callback;

import app.billing.purchase.GooglePayChannel;
import app.result.ResultListener;

import billing.BillingResult;

/**
 * Hears the Play Billing connection of its owner, chosen by kind: 16 (GooglePayChannel's
 * shutdownListener) queries the store's SKU details once the connection is set up, then the owned
 * products, whose result the channel reports; a failed or lost connection does nothing.
 */
public final class BillingEventCallback implements ResultListener {
    public final Object owner;
    public final int kind;

    public BillingEventCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onResult(BillingResult result) {
        if (kind == 16 && result != null && result.isSuccessful()) {
            GooglePayChannel channel = (GooglePayChannel) owner;
            channel.querySkuDetails();
            GooglePayChannel.queryAllProducts(channel, true);
        }
    }
}
