/*
 * Methods that the payment page's JavaScript can call. Each one reads the fragment's current
 * callback and casts it to WebPaymentActivity. The callback is null while the fragment is
 * detached, so calls that arrive then are dropped.
 */
package app.billing.webview;

import android.webkit.JavascriptInterface;

import com.galtavik.happy.module.billing.ui.webview.WebPaymentActivity;
import com.galtavik.happy.utility.UIHelper;

import webpayment.WebPaymentCallback;

public final class PaymentJsBridge {
    public final WebPaymentFragment fragment;

    public PaymentJsBridge(WebPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void finishPayment() {
        WebPaymentCallback paymentCallback = this.fragment.callback;
        if (paymentCallback != null) {
            WebPaymentActivity activity = (WebPaymentActivity) paymentCallback;
            if (UIHelper.isValidActivity(activity)) {
                // Result code 0 is returned together with the activity's original extras.
                activity.finishWithResult(0, activity.extras);
            }
        }
    }

    @JavascriptInterface
    public void handlePaymentResult(boolean isSuccess) {
        WebPaymentCallback paymentCallback = this.fragment.callback;
        if (paymentCallback != null) {
            final WebPaymentActivity activity = (WebPaymentActivity) paymentCallback;
            if (UIHelper.isValidActivity(activity)) {
                // JavascriptInterface methods run on a WebView background thread, so the work is
                // posted to the UI thread before it touches the activity.
                activity.runOnUiThread(new NoCoinsBuyClickListener(activity, 0));
            }
        }
    }
}
