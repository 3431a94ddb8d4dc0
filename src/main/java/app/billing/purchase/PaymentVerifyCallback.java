/*
 * Consumer for a payment-verify request, whose mode is fixed by resultType: 0 handles a verify
 * response, and any other value treats the item as a Throwable. Both paths tag the reporter's
 * extras as coming from a Custom Tab, track the outcome, and report a result through
 * PaymentResultReporter.
 */
package app.billing.purchase;

import android.os.Bundle;
import android.text.TextUtils;

import app.account2.SessionManager;
import app.analytics.EventTracker;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

public final class PaymentVerifyCallback implements Consumer {
    public final PaymentResultReporter reporter;
    public final int resultType;

    public PaymentVerifyCallback(PaymentResultReporter reporter, int resultType) {
        this.resultType = resultType;
        this.reporter = reporter;
    }

    @Override
    public void accept(Object o) {
        switch (resultType) {
            case 0:
                VCProto.PaymentVerifyResponse response = (VCProto.PaymentVerifyResponse) o;
                String trackResult = "failed";
                if (response != null) {
                    // Success needs status 1 and payStatus exactly TXN_SUCCESS; only then is the
                    // account info updated, before the success report.
                    if (response.status == 1 && TextUtils.equals(response.payStatus, "TXN_SUCCESS")) {
                        SessionManager.getInstance().updateAccountInfo(response.accountInfo);
                        trackResult = "success";
                        this.reporter.report("success", "success");
                    } else {
                        this.reporter.report("failed", "exception");
                    }
                } else {
                    this.reporter.report("failed", "exception");
                }
                // "from" goes into the same bundle the reporter sends; on this path it is added
                // after report has already run.
                Bundle extrasVerify = reporter.extras;
                extrasVerify.putString("from", "chromeTab");
                EventTracker.trackOtherPaymentVerify(trackResult, null, extrasVerify, null);
                return;
            default:
                // A null throwable tracks an empty message; on this path the failure is tracked
                // before it is reported.
                Throwable e = (Throwable) o;
                Bundle extrasVerifyFailed = reporter.extras;
                extrasVerifyFailed.putString("from", "chromeTab");
                EventTracker.trackOtherPaymentVerify("failed", "verify failed", extrasVerifyFailed, e == null ? "" : e.getMessage());
                this.reporter.report("failed", "exception");
                return;
        }
    }
}
