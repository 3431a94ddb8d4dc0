/*
 * Drives a coupon countdown dialog shown over NewHomeActivity. makeFullScreen stretches the
 * AlertDialog's window to the whole screen, and updateCountdownText writes the remaining time into
 * the binding's price view. Both read the public dialog, binding and activity fields, so these
 * must be set before either method is called.
 */
package com.galtavik.happy.module.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.topu.livechat.R;
import com.galtavik.happy.module.home.NewHomeActivity;

import app.databinding.CouponItemBinding;

public final class CountdownDialogHelper {
    public CouponItemBinding binding;
    public AlertDialog dialog;
    public NewHomeActivity activity;
    public CountdownObserver listener;

    /**
     * The current attributes are copied first so that only width and height change. Zero decor
     * padding and a ColorDrawable of color 0 remove the default inset frame, so the layout fills
     * the screen.
     */
    public final void makeFullScreen() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Dialog dialog = this.dialog;
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    public final void updateCountdownText(long countdownSeconds) {
        CouponItemBinding couponBinding = binding;
        // Zero or negative time hides the price view instead of showing 00:00:00.
        if (countdownSeconds <= 0) {
            couponBinding.price.setVisibility(View.GONE);
            return;
        }

        couponBinding.price.setVisibility(View.VISIBLE);
        // Example: 3725 seconds gives hour 1, minute 2 and second 5, shown as 01:02:05. 400000
        // seconds gives hour 111, which is clamped to 99.
        long second = countdownSeconds % 60;
        long minute = (countdownSeconds / 60) % 60;
        long hour = countdownSeconds / 3600;
        // Hours are shown with at most two digits
        if (hour > 99) {
            hour = 99;
        }

        // Each part is zero-padded to two digits before the three are joined and formatted into
        // the block_time string.
        String hh = (hour < 10 ? "0" : "") + hour;
        String mm = (minute < 10 ? "0" : "") + minute;
        String ss = (second < 10 ? "0" : "") + second;
        final String timeStr = hh + ":" + mm + ":" + ss;
        final String str = activity.getString(R.string.block_time, timeStr);
        couponBinding.price.setText(str);
    }
}
