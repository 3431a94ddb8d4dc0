/*
 * Receives the outcome of a login in one of two modes, chosen by which constructor ran. Mode 0
 * wraps an ApiResultHandler and forwards results, adding a toast on failure. Mode 1, which
 * loginXmpp uses, runs the post-login work on success. It forwards results to its callback only
 * when signIn is false; here signIn carries loginXmpp's remember flag.
 */
package account.dialog;

import co.weldania.core.dao.User;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.dialog.ApiResultHandler;
import com.galtavik.happy.random.MultiTaskAdapter;
import com.galtavik.happy.utility.UIHelper;

import app.account2.AccountRefresher;
import app.account2.SessionManager;
import app.chat.util.ChatHelper;
import app.zalrarix.ActionDispatcher;
import app.config.AsyncFunctionZ;
import app.tasks2.MultiTaskHandler;

import billing2.BillingManager;
import billing.BillingClient;
import postlogin.PostLoginManager;
import io.reactivex.Single;

import java.util.Iterator;
import java.util.Objects;

public final class LoginCallback implements ApiCallback<Void> {
    private final ApiCallback callback;
    private final boolean signIn;
    /**
     * Either 0 or 1, fixed by the constructor and read by onSuccess and onFail to pick their
     * branch.
     */
    private final int mode;

    public LoginCallback(ApiResultHandler callback, boolean signIn) {
        this.mode = 0;
        this.callback = callback;
        this.signIn = signIn;
    }

    /**
     * The String argument is not stored; loginXmpp passes the jid here.
     */
    public LoginCallback(String ignored, boolean signIn, ApiCallback callback) {
        this.mode = 1;
        this.signIn = signIn;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void result) {
        switch (mode) {
            case 0:
                // The cast in this branch holds because only the constructor that takes an
                // ApiResultHandler sets mode 0.
                if (callback != null) {
                    ((ApiResultHandler) callback).onSuccess(null);
                }
                break;
            case 1:
                trackSignIn();
                PostLoginManager.getInstance().onLoggedIn();
                break;
        }
    }

    private void trackSignIn() {
        User user = ChatHelper.currentUser();
        if (user != null) {
            MultiTaskAdapter napierSource = new MultiTaskAdapter(user, 11);
            MultiTaskHandler obtainer = new MultiTaskHandler(20);
            com.bumptech.glide.g.h(
                    Single.create(napierSource).flatMapCompletable(obtainer),
                    new ActionDispatcher(7), new AsyncFunctionZ(7)
            );
        }

        // Each registered AccountRefresher is refreshed while the SessionManager instance's
        // monitor is held, so the list is never iterated outside that lock.
        SessionManager sessionManager = SessionManager.getInstance();
        synchronized (sessionManager) {
            Iterator iterator = sessionManager.accountRefreshers.iterator();
            while (iterator.hasNext()) {
                ((AccountRefresher) iterator.next()).refresh();
            }
        }
        BillingClient billingHelper = BillingManager.getInstance().billingHelper;
        if (billingHelper != null) {
            billingHelper.onLoginSuccess();
        }

        // Example: loginXmpp with remember true builds this with signIn true, so no success is
        // sent here; on finishLogin's direct path that success was already sent early.
        if (!signIn) {
            if (callback != null) callback.onSuccess(null);
        }
    }

    @Override
    public void onFail(String error) {
        switch (mode) {
            case 0:
                if (signIn) {
                    UIHelper.showToast(MiApp.instance.getResources().getString(R.string.sign_in_failed));
                } else {
                    UIHelper.showToast(MiApp.instance.getResources().getString(
                            R.string.visitor_login_failed));
                }
                if (callback != null) {
                    ((ApiResultHandler) callback).onFail(error);
                }
                break;
            case 1:
                Objects.toString(callback);
                // As in onSuccess, in mode 1 a failure reaches the callback only when signIn is
                // false.
                if (!signIn) {
                    if (callback != null) callback.onFail(error);
                }
                break;
        }
    }
}
