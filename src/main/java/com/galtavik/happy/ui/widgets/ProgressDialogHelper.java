/*
 * Wraps one AlertDialog showing the dialog_progress layout full screen over a FragmentActivity.
 * The dialog and binding are created once in the constructor; showProgress shows the dialog and
 * stretches its window, and hideProgress dismisses it and hides the label view.
 */
package com.galtavik.happy.ui.widgets;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.topu.livechat.R;

import app.databinding.ViewLabelBinding;

public final class ProgressDialogHelper {
    public AlertDialog dialog;
    public final FragmentActivity activity;
    public final ViewLabelBinding binding;

    public ProgressDialogHelper(FragmentActivity activity) {
        this.activity = activity;
        dialog = new AlertDialog.Builder(this.activity).create();
        // Inflated without a parent, so the root's own layout params are dropped.
        binding = (ViewLabelBinding) DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.dialog_progress, null, false);
        // Being clickable, the divider takes taps on itself instead of letting them pass on.
        binding.divider.setOnClickListener(new NoOpClickListener());
        dialog.setView(binding.getRoot());
    }

    public final void hideProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ViewLabelBinding viewLabelBinding = binding;
        if (viewLabelBinding != null) {
            View view = viewLabelBinding.label;
            if (view != null) {
                view.setVisibility(8);
            }
        }
    }

    public final void setFullScreen() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // -1 is MATCH_PARENT on both sides; zero decor padding and an empty ColorDrawable remove
        // the default inset and background, so the layout fills the screen.
        layoutParams.width = -1;
        layoutParams.height = -1;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    public final void showProgress(boolean cancelable) {
        try {
            // The isShowing check stops a second show; any exception from showing or resizing is
            // swallowed, so callers never see it.
            if (dialog != null && !dialog.isShowing()) {
                dialog.setCancelable(cancelable);
                dialog.show();
                setFullScreen();
            }
        } catch (Exception e) {
        }
    }
}
