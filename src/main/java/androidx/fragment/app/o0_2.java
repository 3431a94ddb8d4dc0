/*
 * Handles back presses for several screens, with kind choosing the behaviour and target cast to
 * that screen's type. Kind 4 and any unlisted kind go to the default branch, which expects a
 * WebPaymentActivity.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import com.galtavik.happy.module.billing.ui.common.CommonWebActivity;
import com.galtavik.happy.module.billing.ui.intent.InvokeDialog;
import com.galtavik.happy.module.billing.ui.webview.WebPaymentActivity;
import com.galtavik.happy.module.live.MiLiveActivity;
import com.galtavik.happy.ui.widgets.BackPressHandler;

/**
 * The project's own back-press handling (parked here by the shrinker), chosen by kind: 1 a web
 * page goes back in its history, else closes; 2 closes a payment sheet; 3 lets the call on
 * screen handle it first; 4 asks before leaving a payment page.
 */
public final class o0_2 extends OnBackPressedCallback {
    public final Object target;
    public final int kind;

    public o0_2(Object target, int kind) {
        // Passing true enables the callback from the start, so it takes every back press while it
        // is registered.
        super(true);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 1: {
                CommonWebActivity activity = (CommonWebActivity) target;
                // A missing web fragment counts the same as a web view with no history, and the
                // activity closes.
                WebView webView = activity.webFragment == null ? null : activity.webFragment.webView;
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    activity.finish();
                }
                return;
            }
            case 2: {
                InvokeDialog dialog = (InvokeDialog) target;
                // When a fragment is present, it is dismissed instead of the dialog itself.
                if (dialog.fragment != null) {
                    dialog.fragment.dismissAllowingStateLoss();
                } else {
                    dialog.dismiss();
                }
                return;
            }
            case 3: {
                MiLiveActivity activity = (MiLiveActivity) target;
                for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                    // Fragments are asked in the fragment manager's list order, and the first one
                    // that returns true consumes the press.
                    if (fragment instanceof BackPressHandler && ((BackPressHandler) fragment).onBackPressed()) {
                        return;
                    }
                }
                // The callback is disabled while the press is re-dispatched, so the dispatcher
                // goes to the next callback or the default behaviour instead of back into this
                // method. It is enabled again afterwards so the next press is intercepted.
                setEnabled(false);
                activity.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
                return;
            }
            default:
                ((WebPaymentActivity) target).showCancelDialog();
        }
    }
}
