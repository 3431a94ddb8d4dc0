package billing;

/**
 * The one PaymentReporter: it keeps the transaction id of the Google Play purchase under way.
 */
public final class PaymentReporterHolder {
    public static final PaymentReporter instance = new PaymentReporter();
}
