/*
 * Carries the state of a login held back by the reminder and, when run, finishes it by passing
 * that state to LoginHelper.finishLogin. All five values are captured at construction and never
 * reassigned.
 */
package app.config;

import account.dialog.LoginHelper;

import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

/** The login reminder's "yes": the login goes on as finishLogin does. */
public final class LoginReminderYesAction implements Runnable {
    public final MiVideoChatActivity activity;
    public final ApiCallback callback;
    public final VCProto.LoginResponse loginResponse;
    public final VCProto.UserInfo userInfo;
    public final boolean remember;

    public LoginReminderYesAction(MiVideoChatActivity activity, ApiCallback callback, VCProto.LoginResponse loginResponse, VCProto.UserInfo userInfo, boolean remember) {
        this.activity = activity;
        this.callback = callback;
        this.loginResponse = loginResponse;
        this.userInfo = userInfo;
        this.remember = remember;
    }

    @Override
    public void run() {
        // Only the response's componentInfo is passed on, not the whole response.
        LoginHelper.finishLogin(activity, callback, loginResponse.componentInfo, userInfo, remember);
    }
}
