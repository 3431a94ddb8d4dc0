/*
 * Rx consumer for creating a payment order: type 0 handles the server response and any other type
 * handles the error. A response with status 1 adds the order info to the activity's extras and
 * logs success. If a payment URL is present, it then opens WebPaymentActivity for a result and
 * logs a page-show event with the sku and url. A null or non-1 response, or an error, logs failure
 * events and shows a toast while the activity is still valid.
 */
package app.billing.webview;

import android.content.Intent;
import android.os.Bundle;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.webview.WebPaymentActivity;
import com.galtavik.happy.module.billing.ui.webview.WebViewChannelActivity;
import com.galtavik.happy.utility.UIHelper;

import app.analytics.EventTracker;

import io.reactivex.functions.Consumer;

import app.payment.PaymentBundleHelper;

import app.analytics.params.EventParams;

public final class PaymentOrderConsumer implements Consumer {
    public final int type;
    public final WebViewChannelActivity activity;

    public PaymentOrderConsumer(WebViewChannelActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        final WebViewChannelActivity activity = this.activity;
        switch (type) {
            case 0:
                // A null response does not fail here; it falls into the failure branch below.
                final VCProto.PaymentOrderResponse response = (VCProto.PaymentOrderResponse) o;
                final int defaultState = WebViewChannelActivity.DEFAULT_STATE;
                if (response != null && response.status == 1) {
                    // The merged bundle b, not activity.extras, is what goes to WebPaymentActivity
                    // and into the tracking params.
                    Bundle b = PaymentBundleHelper.appendOrderInfo(activity.extras, response, null);
                    EventTracker.trackCreateOrderResult("success", null, b, null);
                    if (b.containsKey("EXTRA_URL")) {
                        Intent intent = new Intent(activity, WebPaymentActivity.class);
                        intent.putExtra("extra_bundle", b);
                        // Request code 597 lets the activity match the result when
                        // WebPaymentActivity returns.
                        activity.startActivityForResult(intent, 597);
                        final String sku = b.getString("sku");
                        final String url = b.getString("EXTRA_URL");
                        final EventParams sv = EventTracker.createBaseParams();
                        sv.putAll(EventTracker.createBundleParams(b));
                        sv.put("sku", sku);
                        sv.put("url", url);
                        EventTracker.sendEvent("event_payment_webview_page_show", sv);
                    } else {
                        // This throw comes after the success event has been logged, so an order
                        // without a URL is recorded as created before the consumer fails.
                        throw new RuntimeException("invalid order url, please set up url through BillingExtraKey.KEY_EXTRA_URL");
                    }
                } else {
                    EventTracker.trackPaymentChannelShowFailed("error response", null);
                    // The toast reads the activity's resources, so it is shown only while the
                    // activity is still valid.
                    if (UIHelper.isValidActivity(activity)) {
                        UIHelper.showToast(activity.getResources().getString(R.string.payment_unavailable));
                    }
                    EventTracker.trackCreateOrderResult("failed", "error response", activity.extras, null);
                }
                break;
            default:
                // On the error path the failed order result is logged first, then the channel-show
                // failure, and both carry the exception text.
                final Throwable e = (Throwable) o;
                EventTracker.trackCreateOrderResult("failed", "create order failed", activity.extras, e.toString());
                EventTracker.trackPaymentChannelShowFailed("create order failed", e.toString());
                if (UIHelper.isValidActivity(activity)) {
                    UIHelper.showToast(activity.getResources().getString(R.string.payment_unavailable));
                }
        }
    }
}
