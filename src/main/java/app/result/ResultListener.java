package app.result;

import billing.BillingResult;

/**
 * Told the outcome of a Play Billing request made through billing.BillingClient (the connection's
 * set-up, a purchase flow that could not start).
 */
public interface ResultListener {
    void onResult(BillingResult result);
}
