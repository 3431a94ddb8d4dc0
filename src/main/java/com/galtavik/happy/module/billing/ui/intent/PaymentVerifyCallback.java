/*
 * Handles both outcomes of a verify request for BrowserPaymentActivity: type 0 takes the response,
 * and any other type takes a Throwable. Success requires status 1 and a payStatus of
 * "TXN_SUCCESS"; it then updates the account info and finishes with "success". Every other case
 * finishes with "failed" and "exception". Each branch also logs the verify event with "from" set
 * to "paymentVerify".
 */
package com.galtavik.happy.module.billing.ui.intent;

import android.text.TextUtils;

import app.account2.SessionManager;
import app.analytics.EventTracker;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.Objects;

public final class PaymentVerifyCallback implements io.reactivex.functions.Consumer {
    /**
     * Fixed at construction; selects the branch in accept.
     */
    public final int type;
    public final BrowserPaymentActivity activity;

    public PaymentVerifyCallback(BrowserPaymentActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0:
                VCProto.PaymentVerifyResponse unifiedResponseFilteredResponse = (VCProto.PaymentVerifyResponse) o;
                Objects.toString(unifiedResponseFilteredResponse);
                String resultCode = "failed";
                // A null response counts as a failure.
                if (unifiedResponseFilteredResponse != null && unifiedResponseFilteredResponse.status == 1 && TextUtils.equals(unifiedResponseFilteredResponse.payStatus, "TXN_SUCCESS")) {
                    // Account info is updated before the activity reports success.
                    SessionManager.getInstance().updateAccountInfo(unifiedResponseFilteredResponse.accountInfo);
                    activity.finishWithResult("success", "success");
                    resultCode = "success";
                } else {
                    activity.finishWithResult("failed", "exception");
                }
                activity.extras.putString("from", "paymentVerify");
                EventTracker.trackOtherPaymentVerify(resultCode, null, activity.extras, null);
                break;
            default:
                Throwable throwable = (Throwable) o;
                activity.extras.putString("from", "paymentVerify");
                // A null Throwable logs an empty message.
                EventTracker.trackOtherPaymentVerify("failed", "paytm verify failed", activity.extras, throwable == null ? "" : throwable.getMessage());
                activity.finishWithResult("failed", "exception");
                break;
        }
    }
}
