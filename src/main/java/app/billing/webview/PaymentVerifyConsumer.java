/*
 * Rx consumer for verifying a web payment: type 0 handles the server reply and any other type
 * handles an error. Only a reply with status 1 and pay status TXN_SUCCESS updates the stored
 * account info and finishes the activity as success. Every other reply, including null, finishes
 * it as failed with the description exception. Each path logs a verify event with the original
 * bundle.
 */
package app.billing.webview;

import android.os.Bundle;
import android.text.TextUtils;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.webview.WebViewChannelActivity;

import app.account2.SessionManager;
import app.analytics.EventTracker;

import io.reactivex.functions.Consumer;

public final class PaymentVerifyConsumer implements Consumer {

    public final int type;
    public final WebViewChannelActivity activity;
    public final Bundle bundle;

    public PaymentVerifyConsumer(WebViewChannelActivity activity, Bundle bundle, int type) {
        this.type = type;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final void accept(Object o) {
        final Bundle bundle = this.bundle;
        // Starts as failed and is switched only on the success branch. A null or rejected reply
        // therefore logs failed at the end of type 0.
        String state = "failed";
        final WebViewChannelActivity activity = this.activity;
        switch (type) {
            case 0:
                final VCProto.PaymentVerifyResponse verifyResponse = (VCProto.PaymentVerifyResponse) o;
                int defaultState = WebViewChannelActivity.DEFAULT_STATE;
                if (verifyResponse != null) {
                    // TextUtils.equals returns false for a null payStatus, so a missing pay status
                    // counts as a failure.
                    if (verifyResponse.status == 1 && TextUtils.equals(verifyResponse.payStatus, "TXN_SUCCESS")) {
                        // The account info is refreshed before the activity finishes.
                        SessionManager.getInstance().updateAccountInfo(verifyResponse.accountInfo);
                        state = "success";
                        activity.finishWithPaymentResult("success", "success", bundle);
                    } else {
                        String desc = "exception";
                        activity.finishWithPaymentResult("failed", desc, bundle);
                    }
                } else {
                    String desc = "exception";
                    activity.finishWithPaymentResult("failed", desc, bundle);
                }
                EventTracker.trackOtherPaymentVerify(state, null, bundle, null);
                break;
            default:
                final Throwable error = (Throwable) o;
                defaultState = WebViewChannelActivity.DEFAULT_STATE;
                final String errorMsg;
                // A null error is logged with an empty message instead of calling getMessage on
                // it.
                if (error != null) {
                    errorMsg = error.getMessage();
                } else {
                    errorMsg = "";
                }
                // The error path logs the reason web verify failed, unlike the null-reply path,
                // which logs no reason.
                EventTracker.trackOtherPaymentVerify("failed", "web verify failed", bundle, errorMsg);
                activity.finishWithPaymentResult("failed", "exception", bundle);
        }
    }
}
