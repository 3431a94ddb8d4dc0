/*
 * API callback whose behaviour depends on kind. Kind 0 converts a returned User into a profile,
 * stores it in the session and starts an upgrade check, while its failures do nothing. Any other
 * kind restarts login in a new task with the reason connection_conflict, on success and failure
 * alike.
 */
package com.galtavik.happy.module.home;

import co.weldania.core.dao.User;

import app.account2.SessionManager;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.login.MiLoginActivity;
import com.galtavik.happy.module.upgrade.MiUpgradeIntentService;

public final class LoginCallback implements ApiCallback {
    /**
     * Zero selects the user refresh; any other value selects the login restart.
     */
    public final int kind;
    public final NewHomeActivity activity;

    public LoginCallback(NewHomeActivity newHomeActivity, int i) {
        this.kind = i;
        this.activity = newHomeActivity;
    }

    private final void showMessage(String str) {}

    @Override
    public final void onFail(String error) {
        switch (kind) {
            case 0:
                break;
            default:
                MiLoginActivity.startLoginNewTask(this.activity, "connection_conflict");
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0:
                User user = (User) obj;
                SessionManager.getInstance().updateUserProfile(UserProfile.convert(user));
                MiUpgradeIntentService.startUpgradeCheck(activity);
                break;
            default:
                // On success this runs the same login restart as on failure.
                Void result = (Void) obj;
                MiLoginActivity.startLoginNewTask(this.activity, "connection_conflict");
                break;
        }
    }
}
