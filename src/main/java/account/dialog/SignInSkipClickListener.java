/*
 * Opens a skip confirmation dialog over the retry dialog and logs it with the activity's login
 * channel.
 */
package account.dialog;

import android.view.View;

import com.topu.livechat.R;
import com.galtavik.happy.module.login.MiLoginActivity;

public final class SignInSkipClickListener implements View.OnClickListener {
    /**
     * Public so SkipCancelClickListener can dismiss the retry dialog and reset the activity's
     * dialogShowing flag.
     */
    public final RetryDialog dialog;
    public final MiLoginActivity activity;

    public SignInSkipClickListener(MiLoginActivity activity, RetryDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View ignored) {
        SkipDialog skipDialog = SkipDialog.newInstance(R.string.skip_desc);

        // Both button listeners receive this listener and the new skip dialog.
        SkipCancelClickListener leftListener = new SkipCancelClickListener(this, skipDialog);
        SkipConfirmClickListener rightListener = new SkipConfirmClickListener(this, skipDialog);

        skipDialog.leftListener = leftListener;
        skipDialog.rightListener = rightListener;
        skipDialog.show(activity.getSupportFragmentManager(), "SkipDialog");

        com.google.protobuf.a_2.s("channel", activity.loginChannel, "event_signin_fail_skip_dialog_show");
    }
}
