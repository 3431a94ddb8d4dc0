/*
 * Click handler that reports a dismissal under the key "LiveBillingDialog" to the shared
 * DismissListenerManager singleton, and only then closes the dialog it was built with.
 */
package com.galtavik.happy.module.live;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galtavik.happy.module.billing.util.DismissListenerManager;

public final class BillingDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public BillingDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DismissListenerManager.getInstance().notifyDismiss("LiveBillingDialog");
        this.dialog.dismiss();
    }
}
