/*
 * Click handler for the web payment screen's dialogs, with the behaviour picked by the type given
 * at construction. Type 0 closes the activity with result code 4 and its extras. Any other type
 * dismisses the activity's cancel dialog.
 */
package app.billing.webview;

import android.content.DialogInterface;

import com.galtavik.happy.module.billing.ui.webview.WebPaymentActivity;
import com.galtavik.happy.module.live.LiveRoomUtils;

public final class PaymentDialogListener implements DialogInterface.OnClickListener {

    public final int type;
    public final WebPaymentActivity activity;

    public PaymentDialogListener(WebPaymentActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final WebPaymentActivity activity;
        switch (type) {
            case 0:
                activity = this.activity;
                // A late click on a dialog whose activity LiveRoomUtils reports as no longer alive
                // does nothing.
                if (LiveRoomUtils.isActivityAlive(activity)) {
                    activity.finishWithResult(4, activity.extras);
                }
                break;
            default:
                activity = this.activity;
                activity.cancelDialog.dismiss();
        }
    }
}
