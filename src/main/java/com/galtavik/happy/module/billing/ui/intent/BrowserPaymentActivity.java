/*
 * Launches an external payment app for an order the intent already carries, and reports the
 * outcome through BillingHelper. initViews reads the extras and the order response; a response
 * with status 1 leads to an intent launch, while anything else, including a null response, goes
 * straight to a verify request. When the activity resumes after a pause and the extras hold
 * "orderId", it asks the server to verify the payment. PaymentVerifyCallback then finishes the
 * activity with a result.
 */
package com.galtavik.happy.module.billing.ui.intent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.analytics.EventTracker;
import app.databinding.ActivityPaymentBinding;
import app.payment.PaymentBundleHelper;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.util.BillingHelper;

public class BrowserPaymentActivity extends MiVideoChatActivity<ActivityPaymentBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Replaced in initViews; it collects the order data, the "from" tag and the result keys that
     * finishWithResult finally sends.
     */
    public Bundle extras = new Bundle();
    public VCProto.PaymentOrderResponse orderResponse;
    /**
     * Set on every pause, so any return to the foreground after the payment app opened triggers
     * the check in onResume.
     */
    public boolean waitingForResult;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_upi_layout;
    }

    @Override
    public final void initViews() {
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        extras = PaymentBundleHelper.readExtras(getIntent());
        orderResponse = getIntent().getParcelableExtra("extra_create_order_resp");
        binding.billingBinding.getRoot().setVisibility(View.VISIBLE);
        String packageName = extras.getString("package_name");

        extras = PaymentBundleHelper.appendOrderInfo(extras, orderResponse, packageName);

        // Status 1 is the only case that starts the payment app.
        if (orderResponse != null && orderResponse.status == 1) {
            Intent intent = PaymentBundleHelper.buildPayIntent(extras, orderResponse, packageName);
            try {
                startActivity(intent);
            } catch (Exception e) {
                extras.putString("from", "startPay");
                EventTracker.trackOtherPaymentVerify("failed", "Launch intent APP Error", extras, e.getMessage());
                finishWithResult("failed", "exception");
            }

        } else {

            extras.putString("from", "upiPurchase");
            EventTracker.trackOtherPaymentVerify("failed", "Response Error ", extras, orderResponse == null ? "orderResponse is null" : String.valueOf(orderResponse.status));
            Bundle data = extras;
            // The type 0 callback takes the verify response and the type 1 callback takes an
            // error.
            com.bumptech.glide.g.j(ApiProvider.requestPaymentVerify(PaymentBundleHelper.toRequest(data)), new PaymentVerifyCallback(this, 0), new PaymentVerifyCallback(this, 1));
        }
    }


    /**
     * Stores the result code and message in the extras, hands them to BillingHelper, hides the
     * progress layout if the binding still exists, and finishes.
     */
    public final void finishWithResult(String resultCode, String resultMsg) {
        extras.putString("extra_result", resultCode);
        extras.putString("extra_msg", resultMsg);
        BillingHelper.getInstance2().sendRechargeResult(extras);
        if (binding != null) {

            binding.billingBinding.getRoot().setVisibility(View.GONE);
        }
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        waitingForResult = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (waitingForResult) {
            if (extras != null && extras.containsKey("orderId")) {
                // Reset before the request so a later resume does not verify again; the fixed code
                // "-2" is stored because this path has no activity result code.
                waitingForResult = false;
                extras.putString("extra_result_code", "-2");

                Bundle data = extras;

                com.bumptech.glide.g.j(ApiProvider.requestPaymentVerify(PaymentBundleHelper.toRequest(data)), new PaymentVerifyCallback(this, 0), new PaymentVerifyCallback(this, 1));

            } else {
                // With no order id there is nothing to verify, so the activity closes without
                // sending any result.
                finish();
            }
        }
    }
}
