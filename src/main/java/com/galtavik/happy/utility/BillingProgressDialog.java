/*
 * Shows a progress panel inside an AlertDialog that fills the screen. Callers can show and dismiss
 * it without any exception escaping. The constructor creates the dialog and sets the inflated
 * panel as its view. showDialog applies the cancellable flag, shows the dialog, and only then
 * stretches its window. dismissDialog hides the dialog only while it is showing.
 */
package com.galtavik.happy.utility;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;

import app.databinding.AbstractBillingProgressPanelBinding;

public final class BillingProgressDialog {
    public AlertDialog dialog;

    public BillingProgressDialog(Context context) {
        dialog = new AlertDialog.Builder(context).create();
        AbstractBillingProgressPanelBinding binding = (AbstractBillingProgressPanelBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.dialog_billing_progress, null, false);
        // Setting a listener makes the panel clickable, so the panel itself consumes taps on it
        // even though the handler does nothing.
        binding.progressPanel.setOnClickListener(new NoOpClickListener());
        dialog.setView(binding.getRoot());
    }

    public final void dismissDialog() {
        try {
            Dialog dialog = this.dialog;
            if (dialog != null && dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Copies the current window attributes and changes only width and height to MATCH_PARENT. It
     * then clears the decor view padding and sets a default ColorDrawable (color 0, transparent)
     * as the background. Nothing happens when the dialog has no window.
     */
    public final void expandWindow() {
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
            attributes.copyFrom(dialog.getWindow().getAttributes());
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(attributes);
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        }
    }

    public final void showDialog(boolean cancellable){
        try {
            Dialog dialog = this.dialog;
            // An already showing dialog is skipped, so a repeated call neither shows it again nor
            // changes its cancellable flag. Any exception from show or expandWindow is swallowed.
            if (dialog != null && !dialog.isShowing()) {
                this.dialog.setCancelable(cancellable);
                this.dialog.show();
                expandWindow();
            }
        } catch (Exception ignored) {
        }
    }
}
