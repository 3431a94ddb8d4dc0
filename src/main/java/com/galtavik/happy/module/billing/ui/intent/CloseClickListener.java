/*
 * Click listener that finishes the given IntentPaymentActivity whenever the view it is attached to
 * is clicked.
 */
package com.galtavik.happy.module.billing.ui.intent;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final IntentPaymentActivity activity;

    public CloseClickListener(IntentPaymentActivity intentPaymentActivity) {
        this.activity = intentPaymentActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
