/*
 * Ends the login screen's loading state after the auto-greet step and opens either the greet
 * screen or the home screen.
 */
package account.dialog;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.greet.MiGreetActivity;
import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.module.login.MiLoginActivity;

public final class LoginGreetCallback implements app.greet.GreetCallback {
    public final MiLoginActivity activity;

    public LoginGreetCallback(MiLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGreetFailed() {
        activity.dismissLoading();
        NewHomeActivity.start(activity);
    }

    @Override
    public void onGreetSkipped() {
        activity.dismissLoading();
        NewHomeActivity.start(activity);
    }

    @Override
    public void onGreetReceived(VCProto.UserAutoGreetResponse response) {
        activity.dismissLoading();
        // The greet screen opens only when a response exists, its status is 1 and msgToAnchor has
        // at least one entry. For example, status 1 with an empty msgToAnchor falls through to the
        // home screen.
        if (response != null && response.status == 1 && response.msgToAnchor.length > 0) {
            MiGreetActivity.start(activity, response, null);
            return;
        }

        NewHomeActivity.start(activity);
    }
}
