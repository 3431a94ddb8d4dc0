/*
 * Holds a payment's extras bundle, the launching activity's simple class name and the lifecycle
 * callbacks object registered for it; report writes a status and message into that same bundle and
 * sends it as the recharge result.
 */
package app.billing.purchase;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.messaging.k_2;
import com.galtavik.happy.module.billing.util.BillingHelper;

public final class PaymentResultReporter {
    public final Bundle extras;
    public final String activityName;

    public k_2 lifecycleCallbacks;

    public PaymentResultReporter(Activity activity, Bundle extras) {
        this.activityName = activity.getClass().getSimpleName();
        this.extras = extras;
    }

    /**
     * 上报支付结果
     *
     */
    public void report(String status, String errorMessage) {
        this.extras.putString("extra_result", status);
        this.extras.putString("extra_msg", errorMessage);
        BillingHelper.getInstance2().sendRechargeResult(this.extras);
    }
}
