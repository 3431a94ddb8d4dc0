/*
 * Dialog that holds a reference to its BaseInvokeFragment, which the fragment sets in
 * onCreateDialog.
 */
package com.galtavik.happy.module.billing.ui.intent;

import android.content.Context;

import androidx.activity.ComponentDialog;

public final class InvokeDialog extends ComponentDialog {

    public BaseInvokeFragment fragment;

    public InvokeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
