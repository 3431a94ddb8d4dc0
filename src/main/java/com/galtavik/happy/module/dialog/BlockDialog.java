package com.galtavik.happy.module.dialog;

import androidx.appcompat.app.AlertDialog;

import com.galtavik.happy.module.home.NewHomeActivity;

import app.analytics.EventTracker;
import app.databinding.CouponItemBinding;
import io.reactivex.disposables.Disposable;

/**
 * The blocked-account dialog of the home screen (ProxyHandler.showBlockDialog): the server's
 * title and text, the time left until the block ends, and exit and contact buttons.
 */
public final class BlockDialog {
    public NewHomeActivity activity;
    public AlertDialog dialog;
    public CouponItemBinding binding;
    public Disposable countdownDisposable;

    /** Shows the seconds left as h:mm:ss; a block already over shows 0:00:00. */
    public void showRemaining(long seconds) {
        long left = Math.max(0L, seconds);
        binding.price.setText(String.format(java.util.Locale.ROOT, "%d:%02d:%02d", left / 3600, left / 60 % 60, left % 60));
    }

    public void onShow() {
        EventTracker.trackSimpleEvent("event_block_dialog_show");
    }
}
