/*
 * Starts a payment order for a SKU and reports the outcome to BillingHelper. initViews reads the
 * "extra_bundle" extra. When it holds "sku", initViews shows the title bar and sends an order
 * request built from that bundle, keeping the returned Disposable; otherwise the activity
 * finishes. onActivityResult handles request 597: it sends a verify request when the returned
 * extras carry an "orderId", then refreshes the user account. finishWithPaymentResult packs status
 * and message into a bundle for BillingHelper.rechargeResult and closes the activity, and
 * onDestroy disposes the kept subscriptions.
 */
package com.galtavik.happy.module.billing.ui.webview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import app.account2.SessionManager;
import app.analytics.AnalyticsLogger;
import app.analytics.EventTracker;
import app.databinding.BarsBinding;
import io.reactivex.disposables.Disposable;
import app.payment.PaymentBundleHelper;
import app.billing.webview.PaymentOrderConsumer;
import app.billing.webview.PaymentVerifyConsumer;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.billing.util.BillingHelper;
import com.galtavik.happy.module.mine.ObjectDispatcher;
import com.galtavik.happy.utility.UIHelper;

import java.util.ArrayList;

public class WebViewChannelActivity extends MiVideoChatActivity<BarsBinding> {

    public static final int DEFAULT_STATE = 0;

    public Bundle extras;
    /**
     * Filled in initViews and emptied in onDestroy after each entry is disposed.
     */
    public final ArrayList<Disposable> subscriptions;

    public WebViewChannelActivity() {
        subscriptions = new ArrayList<>();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.web_payment_layout;
    }

    @Override
    public final void initViews() {
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        Intent intent = getIntent();
        if (intent != null) {
            extras = intent.getBundleExtra("extra_bundle");
        }
        // A bundle without "sku" ends the activity before any request is made.
        if (extras != null && extras.containsKey("sku")) {
            UIHelper.fixStatusBar(binding.bottomBar.getRoot());

            binding.titleBar.getRoot().setVisibility(View.VISIBLE);

            Bundle orderBundle = extras;
            // One consumer class serves both outcomes of the order request, told apart by state 0
            // and 1.
            PaymentOrderConsumer success = new PaymentOrderConsumer(this, DEFAULT_STATE);
            PaymentOrderConsumer failure = new PaymentOrderConsumer(this, 1);
            subscriptions.add(com.bumptech.glide.g.l(
                    ApiProvider.requestPaymentOrder(PaymentBundleHelper.toRequest(orderBundle)),
                    null, success, failure));
        } else {
            finish();
        }
    }

    public final void finishWithPaymentResult(String status, String msg, Bundle extra) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_result", status);
        bundle.putString("extra_msg", msg);
        // TextUtils.equals is null-safe. Only a "success" status adds "extra_currency" of "INR"
        // and every entry of extra, so extra is read only in that case.
        if (TextUtils.equals(status, "success")) {
            bundle.putString("extra_currency", "INR");
            bundle.putAll(extra);
        }
        BillingHelper.getInstance2();
        BillingHelper.rechargeResult(bundle);
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 4 only adds a cancel-click event. Every result code for this request goes on
        // to the verify check and the account refresh.
        if (requestCode == 597) {
            switch (resultCode) {
                case 4:
                    EventTracker.trackSimpleEvent("event_payments_back_tips_click_cancel");
                    break;
                default:
            }
            Bundle orderBundle = PaymentBundleHelper.readExtras(data);
            if (orderBundle.containsKey("orderId")) {
                PaymentVerifyConsumer success = new PaymentVerifyConsumer(this, orderBundle, DEFAULT_STATE);
                PaymentVerifyConsumer failure = new PaymentVerifyConsumer(this, orderBundle, 1);
                com.bumptech.glide.g.j(
                        ApiProvider.requestPaymentVerify(PaymentBundleHelper.toRequest(orderBundle)),
                        success, failure);
            }
            // Runs for any result of request 597, whether or not a verify request was sent.
            SessionManager.getInstance().fetchUserAccount(null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing stops callbacks from pending requests from reaching this destroyed activity.
        for (Disposable subscription : subscriptions) {
            subscription.dispose();
        }
        subscriptions.clear();
    }
}
