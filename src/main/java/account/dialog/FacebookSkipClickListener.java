/*
 * Opens a skip dialog for the Facebook sign-in and logs that it was shown. The left button goes to
 * SkipDismissListener and the right button to FacebookRetryClickListener.
 */
package account.dialog;

import android.view.View;

import com.topu.livechat.R;
import com.galtavik.happy.module.login.MiLoginActivity;

import app.analytics.EventTracker;

public final class FacebookSkipClickListener implements View.OnClickListener {
    /**
     * Public so the two button listeners, which receive this object, can reach the activity.
     */
    public final MiLoginActivity activity;

    public FacebookSkipClickListener(MiLoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View ignored) {
        SkipDialog dialog = SkipDialog.newInstance(R.string.facebook_skip_desc);

        SkipDismissListener leftListener = new SkipDismissListener(this, dialog);
        FacebookRetryClickListener rightListener = new FacebookRetryClickListener(this, dialog);

        dialog.leftListener = leftListener;
        dialog.rightListener = rightListener;
        dialog.show(activity.getSupportFragmentManager(), "SkipDialog");

        EventTracker.trackSimpleEvent("event_accreditFb_fail_dialog_show");
    }
}
