package billing;

/**
 * Outcome of a Play Billing request made through BillingClient: the Play response code (0 OK,
 * 1 USER_CANCELED, 6 ERROR...), the request's payload (a purchase token, a map of product
 * details...) and which request it answers.
 */
public final class BillingResult {
    public final Object payload;
    public final int responseCode;
    public final int requestType;

    public BillingResult(int responseCode) {
        this(null, responseCode, 0);
    }

    public BillingResult(Object payload, int responseCode, int requestType) {
        this.payload = payload;
        this.responseCode = responseCode;
        this.requestType = requestType;
    }

    public boolean isSuccessful() {
        return responseCode == 0;
    }
}
