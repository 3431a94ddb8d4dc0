/*
 * Retry button of the Facebook skip dialog: it closes that dialog and tries the Facebook login
 * again.
 */
package account.dialog;

import android.view.View;

import app.analytics.EventTracker;

public final class FacebookRetryClickListener implements View.OnClickListener {
    private final SkipDialog dialog;
    private final FacebookSkipClickListener parent;

    public FacebookRetryClickListener(FacebookSkipClickListener parent, SkipDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    public void onClick(View ignored) {
        // The skip dialog closes first; the login attempt then runs on the activity, reached
        // through the parent listener's public field.
        dialog.dismiss();

        parent.activity.loginChannel = "facebook";
        parent.activity.attemptLogin();

        EventTracker.trackSimpleEvent("event_accreditFb_fail_dialog_retry_click");
    }
}
