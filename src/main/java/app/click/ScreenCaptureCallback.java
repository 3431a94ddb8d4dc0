package app.click;

import android.app.Activity;

import app.databinding.ChatHeaderBinding3;

import com.galtavik.happy.module.billing.ui.coin.MiBuyCoinActivity;
import com.galtavik.happy.module.billing.ui.intent.BaseInvokeFragment;

/**
 * Screenshot listener of the payment screens (API 34): a screenshot taken there brings up the
 * support hint. Kind 1: the buy-coins screen, kind 2: a payment sheet (BaseInvokeFragment).
 */
public final class ScreenCaptureCallback implements Activity.ScreenCaptureCallback {
    public final Object target;
    public final int kind;

    public ScreenCaptureCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScreenCaptured() {
        if (kind == 1) {
            MiBuyCoinActivity activity = (MiBuyCoinActivity) target;
            if (activity.binding != null) ((ChatHeaderBinding3) activity.binding).showSupportView.onScreenshotDetected();
        } else {
            BaseInvokeFragment fragment = (BaseInvokeFragment) target;
            if (fragment.binding != null) fragment.binding.supportView.onScreenshotDetected();
        }
    }
}
