/*
 * Wraps one IntentPaymentActivity in a final field so it can be passed around as a single object.
 */
package com.galtavik.happy.module.billing.ui.intent;

public final class ActivityHolder {
    public final IntentPaymentActivity activity;

    public ActivityHolder(IntentPaymentActivity intentPaymentActivity) {
        this.activity = intentPaymentActivity;
    }
}
