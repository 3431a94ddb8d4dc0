package app.billing.webview;

import billing2.BillingManager;

import com.galtavik.happy.module.billing.ui.webview.WebPaymentActivity;
import com.galtavik.happy.utility.UIHelper;

/**
 * Work posted to the main thread, chosen by kind: 0 closes the in-app payment page once the page
 * reports the payment's outcome, so the order is verified; 17 drops the restore manager's SKU
 * lookup after the server's main info changed, so it is read again from the new SKU cache.
 */
public final class NoCoinsBuyClickListener implements Runnable {
    public final Object target;
    public final int kind;

    public NoCoinsBuyClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                WebPaymentActivity activity = (WebPaymentActivity) target;
                if (UIHelper.isValidActivity(activity)) {
                    activity.finishWithResult(0, activity.extras);
                }
                return;
            }
            default:
                BillingManager.getInstance().skuItems = null;
        }
    }
}
