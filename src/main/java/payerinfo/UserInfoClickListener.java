package payerinfo;

import android.view.View;

import com.galtavik.happy.module.billing.ui.userinfo.FillUserInfoActivity;

/**
 * The payer-info form's buttons, chosen by kind: 0 the back arrow (as the back key), any other
 * kind leaving from the exit dialog, which cancels the payment.
 */
public final class UserInfoClickListener implements View.OnClickListener {
    public final FillUserInfoActivity activity;
    public final int kind;

    public UserInfoClickListener(FillUserInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.handleBackPress();
            return;
        }
        activity.viewModel.exitReason = "exit_dialog";
        activity.cancelled = true;
        activity.finish();
    }
}
