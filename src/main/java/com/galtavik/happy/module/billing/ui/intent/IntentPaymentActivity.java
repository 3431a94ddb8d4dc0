/*
 * Runs a payment that is handed to another app and returns through an activity result. initViews
 * sends a payment-order request; then either the activity result (request code 11) or a plain
 * return to the foreground triggers verifyPayment. handleResult reports the outcome to
 * BillingHelper and shows a result dialog. waitingForResult is set on every pause and consumed by
 * onActivityResult or onResume. verifyEnabled is cleared by the first verifyPayment, which stops
 * onResume from starting another verification. Only one verify request is tracked, in
 * verifyDisposable; it is disposed before a new one starts and when the activity finishes.
 */
package com.galtavik.happy.module.billing.ui.intent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.analytics.EventTracker;
import app.click.ClickHandler;
import app.click.CreateOrderFailedDialog;
import app.click.DialogHolder;
import app.click.PaymentOrderDialog;
import app.click.PaymentSuccessDialog;
import app.click.ResultClickListener;
import app.databinding.ActivityPaymentBinding;
import app.databinding.ThreeTextViewBinding;
import app.dispatch3.MultiTaskHandler;
import app.analytics.params.EventParams;
import app.payment.PaymentBundleHelper;
import app.storage.event.EventTask;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.util.BillingHelper;
import com.galtavik.happy.utility.UIHelper;

import java.util.HashMap;

public class IntentPaymentActivity extends MiVideoChatActivity<ActivityPaymentBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created by the first handleResult that has an order detail and reused afterwards, so later
     * results only update it.
     */
    public PaymentOrderDialog orderDialog = null;
    /**
     * Must contain "orderId" for either verify path to run; result codes and parsed response pairs
     * are added to it before each verify request.
     */
    public Bundle extras = new Bundle();
    public int startType = 0;
    public io.reactivex.disposables.Disposable verifyDisposable = null;
    public boolean waitingForResult;
    public int pendingTimeout;
    /**
     * Cleared by verifyPayment and never set back to true, so after the first verification
     * onResume no longer starts another one.
     */
    public boolean verifyEnabled = true;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_upi_layout;
    }

    @Override
    public final void initViews() {
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (getIntent() != null) {
            // Defaults to a timeout of 30 and a start type of 0 when the extras are absent.
            pendingTimeout = getIntent().getIntExtra("pendingTimeOut", 30);
            startType = getIntent().getIntExtra("startType", 0);
        }
        binding.billingBinding.getRoot().setVisibility(View.VISIBLE);
        Bundle data = PaymentBundleHelper.readExtras(getIntent());
        String packageName = data.getString("package_name");

        LifecycleTransformer lifecycle = bindUntilDestroy();
        EventTask eventTask = new EventTask(this, data, packageName, 4);
        MultiTaskHandler taskHandler = new MultiTaskHandler(this, data, 9);
        com.bumptech.glide.g.l(ApiProvider.requestPaymentOrder(PaymentBundleHelper.toRequest(data)), lifecycle,
                eventTask,
                taskHandler);
    }

    public final void verifyPayment() {
        verifyEnabled = false;
        // Disposes any earlier request so only the newest one reaches the PaymentVerifyCallback2
        // handlers.
        UIHelper.dispose(verifyDisposable);
        Bundle data = extras;
        verifyDisposable = com.bumptech.glide.g.j(ApiProvider.requestPaymentVerify(PaymentBundleHelper.toRequest(data)), new PaymentVerifyCallback2(this, 0), new PaymentVerifyCallback2(this, 1));
    }

    /**
     * Reports to BillingHelper before any dialog is shown, so the result is sent even if no dialog
     * can be displayed. With an order detail it shows or updates PaymentOrderDialog. Without one,
     * "success" shows PaymentSuccessDialog, and any other code shows a pending-result dialog with
     * two choices.
     */
    public final void handleResult(String resultCode, String resultMsg, VCProto.OrderDetail orderDetail) {
        extras.putString("extra_result", resultCode);
        extras.putString("extra_msg", resultMsg);
        BillingHelper.getInstance2().sendRechargeResult(extras);
        if (binding != null) {
            binding.billingBinding.getRoot().setVisibility(View.GONE);
        }
        if (orderDetail != null) {
            if (this.orderDialog == null) {
                this.orderDialog = new PaymentOrderDialog();
                Bundle b = new Bundle();
                b.putParcelable("order_detail", orderDetail);
                b.putString("result", resultCode);
                this.orderDialog.setArguments(b);

                this.orderDialog.listener = new ActivityHolder(this);
                this.orderDialog.show(getSupportFragmentManager(), "PaymentOrderDialog");
            } else {
                // Later calls change only the result; the order detail the dialog was created with
                // is kept.
                this.orderDialog.result = resultCode;
                this.orderDialog.updateResult();
            }
            //结果页面展示，日志记录
            if (extras != null) {
                EventTracker.trackPaymentSuccessDialogShown(extras);
            }
        } else {
            // TextUtils.equals treats a null code as not "success".
            if (TextUtils.equals("success", resultCode)) {
                PaymentSuccessDialog successDialog = new PaymentSuccessDialog();
                successDialog.setArguments(new Bundle());
                successDialog.show(getSupportFragmentManager(), "PaymentSuccess");
                //结果页面展示，日志记录
                if (extras != null) {
                    EventTracker.trackPaymentSuccessDialogShown(extras);
                }
            } else {

                ClickHandler clickListener = new ClickHandler(this, 9);

                DialogHolder dialogHolder = new DialogHolder();
                // The pending dialog is built and logged only while the activity can still host
                // it.
                if (UIHelper.isValidActivity(this)) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    final AlertDialog dialog = alertDialog.create();
                    dialogHolder.dialog = dialog;
                    ThreeTextViewBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_choose_payment_result, null, false);

                    // Both texts share one ClickHandler; the holder gives their listeners the
                    // dialog created above.
                    dialogBinding.subtitleText.setOnClickListener(new ResultClickListener(dialogHolder, clickListener, 0));
                    dialogBinding.footerText.setOnClickListener(new ResultClickListener(dialogHolder, clickListener, 1));
                    // Outside touches do not close the dialog, but back does, because it is
                    // cancelable, and cancelling runs IntentCancelListener.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setView(dialogBinding.getRoot());
                    dialog.setOnCancelListener(new IntentCancelListener(this, 0));
                    // Failures while showing are swallowed; the result has already been sent
                    // above.
                    try {
                        if (!dialog.isShowing()) {
                            dialog.setCancelable(true);
                            dialog.show();
                            if (dialog.getWindow() != null) {
                                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            }
                        }
                    } catch (Exception e) {
                    }

                    //结果页面展示，日志记录
                    if (extras != null) {
                        EventParams eventParams = EventTracker.createBaseParams();
                        eventParams.putAll(EventTracker.createBundleParams(extras));
                        EventTracker.sendEvent("event_payment_pending_dialog_show", eventParams);
                    }
                }
            }
        }
    }

    public final void showCreateOrderFailed() {
        Bundle b = new Bundle();
        CreateOrderFailedDialog d = new CreateOrderFailedDialog();
        d.setArguments(b);
        d.listener = new CreateOrderFailedListener(this);
        d.show(this.getSupportFragmentManager(), "CreateOrderFailedDialog");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 11, and only once an order id exists.
        if (requestCode == 11) {
            if (extras != null && extras.containsKey("orderId")) {
                waitingForResult = false;
                // Stores the other app's result code as a string, so -1 becomes "-1".
                extras.putString("extra_result_code", String.valueOf(resultCode));
                if (extras == null) {
                    extras = new Bundle();
                }
                if (data != null) {
                    String upiResp = data.getStringExtra("response");
                    if (upiResp != null) {
                        // The raw response text is stored unchanged before it is parsed.
                        extras.putString("upi_payment_response", upiResp);
                        JsonObject joResponse = new JsonObject();
                        try {
                            // the response holds key=value pairs joined by '&'
                            String[] strings = upiResp.split("&");
                            HashMap map = new HashMap();

                            // "a=1&b=2&c" yields a and b; "c" has no '=' and is dropped. A
                            // repeated key overwrites the earlier value in the map.
                            for (String s : strings) {
                                try {
                                    String[] pair = s.split("=");
                                    if (pair.length > 1) {
                                        map.put(pair[0], pair[1]);
                                    }
                                } catch (Exception ignored) {
                                }
                            }

                            // Each pair goes into the JSON object and into the extras, where it
                            // can overwrite an existing key of the same name.
                            for (Object o : map.keySet()) {
                                String key = (String) o;
                                String value = (String) map.get(key);
                                extras.putString(key, value);
                                joResponse.addProperty(key, value);
                            }
                        } catch (Exception e) {
                        }

                        // An empty or unparseable response still stores "{}".
                        extras.putString("extra_result_data", joResponse.toString());
                    }
                }

                // Runs even when data is null, and does not check verifyEnabled.
                verifyPayment();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        waitingForResult = true;
        // Only a finishing activity drops the running verify request; a plain pause keeps it so
        // its result can still arrive.
        if (this.isFinishing()) {
            UIHelper.dispose(verifyDisposable);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both flags are needed: a pause must have happened, and no verification may have started
        // yet.
        if (waitingForResult && verifyEnabled) {
            if (extras != null && extras.containsKey("orderId")) {
                waitingForResult = false;
                extras.putString("extra_result_code", "-2");
                verifyPayment();
            } else {
                // Closes without sending any result when there is no order id.
                finish();
            }
        }
    }
}
