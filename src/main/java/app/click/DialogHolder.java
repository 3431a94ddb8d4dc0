package app.click;

import androidx.appcompat.app.AlertDialog;

/**
 * Holds the payment-result choice dialog so its buttons can dismiss it.
 */
public final class DialogHolder {
    public AlertDialog dialog;
}
