package app.billing.purchase;

/**
 * Told when the payer-info step before a third-party payment is done, so the payment goes on.
 */
public interface PaymentSelectionListener {
    void onContinue();
}
