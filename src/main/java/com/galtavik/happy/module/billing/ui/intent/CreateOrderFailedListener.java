package com.galtavik.happy.module.billing.ui.intent;

import android.view.View;

/**
 * The order could not be created: once the user has read why, the payment screen closes.
 */
public final class CreateOrderFailedListener implements View.OnClickListener {
    public final IntentPaymentActivity activity;

    public CreateOrderFailedListener(IntentPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
