/*
 * Starts a Facebook login from the dialog's sign-in button and logs the click.
 */
package account.dialog;

import android.view.View;

import app.analytics.EventTracker;

import com.galtavik.happy.module.login.MiLoginActivity;

public final class FacebookLoginClickListener implements View.OnClickListener {
    private final MiLoginActivity loginActivity;

    public FacebookLoginClickListener(MiLoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    public void onClick(View ignored) {
        // Set before attemptLogin so the login that follows runs with the facebook channel.
        loginActivity.loginChannel = "facebook";
        loginActivity.attemptLogin();

        EventTracker.trackSimpleEvent("event_accreditFb_dialog_signin_click");
    }
}
