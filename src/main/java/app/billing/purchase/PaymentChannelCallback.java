package app.billing.purchase;

/**
 * Hands a browser payment's handler to the fallback that offers payment apps when no browser
 * can open the order page.
 */
public final class PaymentChannelCallback {
    public final BrowserPaymentHandler handler;

    public PaymentChannelCallback(BrowserPaymentHandler handler) {
        this.handler = handler;
    }
}
