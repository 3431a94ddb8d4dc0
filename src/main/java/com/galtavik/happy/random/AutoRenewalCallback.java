/*
 * Carries the InsufficientBalanceTimer that builds the renewal dialog. The timer stores one of
 * these in that dialog's holder field.
 */
package com.galtavik.happy.random;

public final class AutoRenewalCallback {
    public final InsufficientBalanceTimer timer;

    public AutoRenewalCallback(InsufficientBalanceTimer insufficientBalanceTimer) {
        this.timer = insufficientBalanceTimer;
    }
}
