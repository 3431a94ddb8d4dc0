package loginflow;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.galtavik.happy.module.login.MiLoginActivity;

import org.json.JSONObject;

import account.dialog.MigrateRequest;

/**
 * The answer to the Facebook "me" request made after a Facebook sign-in: the profile's id and the
 * sign-in token go to the server login as a facebook account, the profile itself as its extra.
 */
public final class LoginGraphCallback implements GraphRequest.GraphJSONObjectCallback {
    public final MiLoginActivity activity;
    public final LoginResult loginResult;
    public final int kind;

    public LoginGraphCallback(MiLoginActivity activity, LoginResult loginResult, int kind) {
        this.activity = activity;
        this.loginResult = loginResult;
        this.kind = kind;
    }

    @Override
    public void onCompleted(JSONObject profile, GraphResponse response) {
        if (profile == null) {
            activity.onLoginFailed(String.valueOf(response == null ? null : response.getError()));
            return;
        }
        MigrateRequest request = new MigrateRequest("facebook", profile.optString("id"),
                loginResult.getAccessToken().getToken(), null);
        request.extra = profile.toString();
        activity.onMigrateRequest(request);
    }
}
