package com.galtavik.happy.module.billing.ui.intent;

import android.content.Context;

import android.app.Dialog;

import androidx.activity.OnBackPressedDispatcher;

/**
 * A dialog with its own back dispatcher (as androidx.activity's ComponentDialog, which the build's
 * androidx.activity lacks). fragment is set in BaseInvokeFragment.onCreateDialog.
 */
public final class InvokeDialog extends Dialog {

    public BaseInvokeFragment fragment;
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(() -> InvokeDialog.super.onBackPressed());

    public InvokeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }
}
