/*
 * Answers a dialog by showing the login reminder on confirm, or by failing the login on back.
 */
package account.dialog;

import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class LoginReminderCallback implements ActionCallback {
    private final ApiCallback callback;
    private final MiVideoChatActivity activity;
    private final VCProto.LoginResponse loginResponse;
    private final VCProto.UserInfo userInfo;

    public LoginReminderCallback(ApiCallback callback, MiVideoChatActivity activity, VCProto.LoginResponse loginResponse, VCProto.UserInfo userInfo) {
        this.callback = callback;
        this.activity = activity;
        this.loginResponse = loginResponse;
        this.userInfo = userInfo;
    }

    @Override
    public void onSure() {
        // Always passes remember as true.
        LoginHelper.showLoginReminder(activity, callback, loginResponse, userInfo, true);
    }

    @Override
    public void onBack() {
        // callback is used without a null check, so it must be non-null. The failure message is
        // the same one AccountDeletionCallback sends.
        callback.onFail("no cancel deletion, stop login");
    }
}
