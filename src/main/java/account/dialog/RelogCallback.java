/*
 * Continues a user switch after the XMPP logout by logging in with the new jid and token.
 */
package account.dialog;

import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiCallback;

public final class RelogCallback implements ApiCallback<Void> {
    private final MiVideoChatActivity activity;
    /**
     * jid, vcToken, callback and remember are switchUser's arguments, passed on unchanged to
     * loginXmpp.
     */
    private final String jid;
    private final String vcToken;
    private final ApiCallback callback;
    private final boolean remember;

    public RelogCallback(MiVideoChatActivity activity, String jid, String vcToken, ApiCallback callback, boolean remember) {
        this.activity = activity;
        this.jid = jid;
        this.vcToken = vcToken;
        this.callback = callback;
        this.remember = remember;
    }

    @Override
    public void onSuccess(Void result) {
        LoginHelper.loginXmpp(activity, jid, vcToken, callback, remember);
    }

    @Override
    public void onFail(String error) {
        // A failed logout does not stop the switch: the login runs exactly as on success, with the
        // same arguments.
        LoginHelper.loginXmpp(activity, jid, vcToken, callback, remember);
    }
}
