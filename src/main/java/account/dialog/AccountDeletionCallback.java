/*
 * Handles the answer to the cancel-deletion dialog that finishLogin shows when the
 * apply_delete_account preference is set. It holds finishLogin's arguments until the user answers.
 * Confirming stores the session data, sends the delete-account request and resumes the login
 * through switchUser. Going back ends the login by failing the callback.
 */
package account.dialog;

import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.account.DeleteAccountCallback;
import app.account2.SessionManager;
import app.config.AsyncFunctionU;

public final class AccountDeletionCallback implements ActionCallback {
    /**
     * The five fields are finishLogin's arguments, held unchanged until onSure or onBack runs.
     */
    private final ApiCallback callback;
    private final VCProto.ComponentInfo componentInfo;
    private final VCProto.UserInfo userInfo;
    private final MiVideoChatActivity activity;
    private final boolean remember;

    public AccountDeletionCallback(MiVideoChatActivity activity, ApiCallback callback, VCProto.ComponentInfo componentInfo, VCProto.UserInfo userInfo, boolean remember) {
        this.callback = callback;
        this.componentInfo = componentInfo;
        this.userInfo = userInfo;
        this.activity = activity;
        this.remember = remember;
    }

    /**
     * Confirming stores the user (whose session the request carries), sends requestApplyDeleteAccount and continues the login the way finishLogin
     * does, except that no early success is sent for remember.
     */
    @Override
    public void onSure() {
        SessionManager.saveServiceDomains(componentInfo);
        SessionManager.getInstance().updateUserInfo(userInfo);

        com.bumptech.glide.g.j(ApiProvider.requestApplyDeleteAccount(true, ""), new DeleteAccountCallback(),
                new AsyncFunctionU(18));

        LoginHelper.switchUser(activity, userInfo.jid,
                userInfo.vcToken, callback, remember);
    }

    @Override
    public void onBack() {
        // callback is dereferenced here without a null check, so the callback passed in must be
        // non-null whenever the user can choose back.
        callback.onFail("no cancel deletion, stop login");
    }
}
