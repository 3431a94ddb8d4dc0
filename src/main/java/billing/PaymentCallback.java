package billing;

/**
 * What a payment channel reports back to its PaymentManager: a channel that cannot go on.
 */
public interface PaymentCallback {
    void showUnavailable(String trackType, String compatibility);
}
