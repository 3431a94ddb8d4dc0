package webpayment;

/**
 * A screen hosting the in-app payment page: the page's script reaches it through the page's
 * "callback" object.
 */
public interface WebPaymentCallback {
}
