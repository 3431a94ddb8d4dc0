/*
 * Consumes either a payment verification response or its error for an IntentPaymentActivity,
 * chosen by kind. In both cases it calls the activity's handleResult with a status and a reason.
 * It also records a verification event using the activity's extras, tagged as coming from
 * paymentVerify.
 */
package com.galtavik.happy.module.billing.ui.intent;

import android.text.TextUtils;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.account2.SessionManager;
import app.analytics.EventTracker;

public final class PaymentVerifyCallback2 implements io.reactivex.functions.Consumer {
    // 0 handles the verify response, any other value the verify error
    public final int kind;
    public final IntentPaymentActivity activity;

    public PaymentVerifyCallback2(IntentPaymentActivity intentPaymentActivity, int i) {
        this.kind = i;
        this.activity = intentPaymentActivity;
    }

    @Override
    public final void accept(Object obj) {
        // The tracked status starts as failed and changes only for a success or pending payStatus.
        String str = "failed";
        IntentPaymentActivity intentPaymentActivity = this.activity;
        switch (this.kind) {
            case 0:
                VCProto.PaymentVerifyResponse paymentVerifyResponse = (VCProto.PaymentVerifyResponse) obj;
                int i = IntentPaymentActivity.DEFAULT_VALUE;
                intentPaymentActivity.getClass();
                // Only status 1 counts as a valid reply: it refreshes the session's account info,
                // then payStatus picks the outcome. TXN_SUCCESS gives success, PENDING gives
                // pending, and anything else gives failed with reason exception. A reply with any
                // other status also ends as failed/exception, and a null reply does too, but
                // without order detail.
                if (paymentVerifyResponse != null && paymentVerifyResponse.status == 1) {
                    SessionManager.getInstance().updateAccountInfo(paymentVerifyResponse.accountInfo);
                    if (TextUtils.equals(paymentVerifyResponse.payStatus, "TXN_SUCCESS")) {
                        VCProto.OrderDetail orderDetail = paymentVerifyResponse.orderDetail;
                        str = "success";
                        intentPaymentActivity.handleResult("success", "success", orderDetail);
                    } else if (TextUtils.equals(paymentVerifyResponse.payStatus, "PENDING")) {
                        VCProto.OrderDetail orderDetail2 = paymentVerifyResponse.orderDetail;
                        str = "pending";
                        intentPaymentActivity.handleResult("pending", "pending", orderDetail2);
                    } else {
                        VCProto.OrderDetail orderDetail3 = paymentVerifyResponse.orderDetail;
                        intentPaymentActivity.handleResult("failed", "exception", orderDetail3);
                    }
                } else if (paymentVerifyResponse != null) {
                    VCProto.OrderDetail orderDetail4 = paymentVerifyResponse.orderDetail;
                    intentPaymentActivity.handleResult("failed", "exception", orderDetail4);
                } else {
                    intentPaymentActivity.handleResult("failed", "exception", null);
                }
                intentPaymentActivity.extras.putString("from", "paymentVerify");
                EventTracker.trackOtherPaymentVerify(str, null, intentPaymentActivity.extras, null);
                return;
            default:
                Throwable th = (Throwable) obj;
                intentPaymentActivity.extras.putString("from", "paymentVerify");
                // A null throwable is reported with an empty message. Unlike the response path,
                // the event is tracked before handleResult is called.
                String message = th == null ? "" : th.getMessage();
                EventTracker.trackOtherPaymentVerify("failed", "paytm verify failed", intentPaymentActivity.extras, message);
                intentPaymentActivity.handleResult("failed", "exception", null);
                return;
        }
    }
}
