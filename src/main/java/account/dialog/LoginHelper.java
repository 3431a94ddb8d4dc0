/*
 * Static entry points of the login flow. requestLogin sends the login request off the main thread
 * and hands the result to LoginResultHandler. finishLogin either asks about a pending account
 * deletion or stores the session data and calls switchUser. switchUser logs in to XMPP directly
 * when the chat user is unchanged or absent. Otherwise it clears cached account and payment data,
 * logs out and lets RelogCallback log in, ending in a mode 1 LoginCallback.
 */
package account.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.CallbackConsumer;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.repository.PaymentChannelManager;

import app.account.DeleteAccountUtils;
import app.account2.SessionManager;
import app.billing.webview.LoginReminderNoAction;
import app.chat.util.ChatHelper;
import app.checks.CheckUtils;
import app.config.LoginReminderYesAction;
import app.prefs.ConfigPreferences;
import app.tasks2.MultiTaskHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class LoginHelper {
    public static void finishLogin(MiVideoChatActivity activity, ApiCallback callback,
                                   VCProto.ComponentInfo componentInfo, VCProto.UserInfo userInfo, boolean remember) {
        // When the preference is set, nothing is stored yet; AccountDeletionCallback stores the
        // session data and continues only if the user confirms.
        if (ConfigPreferences.getInstance().getBooleanValue("apply_delete_account")) {
            DeleteAccountUtils.showCancelDeletionDialog(activity, new AccountDeletionCallback(activity, callback,
                    componentInfo, userInfo, remember));
        } else {

            SessionManager.saveServiceDomains(componentInfo);
            SessionManager.getInstance().updateUserInfo(userInfo);

            // With remember, success is reported before the XMPP login, and the mode 1
            // LoginCallback later stays silent, so the callback hears success once.
            if (remember) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            switchUser(activity, userInfo.jid,
                    userInfo.vcToken, callback, remember);
        }
    }

    public static void requestLogin(MiVideoChatActivity activity,
                                    ApiCallback callback, MigrateRequest request, boolean remember) {
        // Runs on the io scheduler and delivers on the main thread; errors go to CallbackConsumer
        // for the callback.
        ApiProvider.requestLogin(activity.bindUntilDestroy(), request)
                .map(new MultiTaskHandler(19))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new LoginResultHandler(activity, callback, request, remember),
                        new CallbackConsumer(callback, 5),
                        CheckUtils.vectorFactory
                );
    }

    public static boolean isUserInfoValid(VCProto.UserInfo userInfo) {
        // Returns false for a null user, or for a null or empty jid or token.
        return userInfo != null && !TextUtils.isEmpty(userInfo.jid) &&
                !TextUtils.isEmpty(userInfo.vcToken);
    }

    public static void switchUser(MiVideoChatActivity activity,
                                  String jid, String vcToken, ApiCallback callback, boolean remember) {
        String currentUserID = ChatHelper.getAuthService().getCurrentUserEntityID();
        // Example: current user a logging in as a goes straight to loginXmpp, as does a login with
        // no current user. Current user a logging in as b takes the logout path.
        if (TextUtils.isEmpty(currentUserID) || currentUserID.equals(jid)) {
            loginXmpp(activity, jid, vcToken, callback, remember);
        } else {

            // Main info, account info and the payment channel cache are cleared before the logout
            // so none of it carries over to the new user.
            SessionManager.getInstance().updateMainInfo(null);
            SessionManager.getInstance().updateAccountInfo(null);
            PaymentChannelManager paymentChannelManager = PaymentChannelManager.getInstance();
            paymentChannelManager.installedApps = null;
            paymentChannelManager.paymentChannels = null;
            paymentChannelManager.lastFetchTime = 0L;

            // RelogCallback calls loginXmpp whether the logout succeeds or fails.
            ApiHelper.logoutXMPP(activity.bindUntilDestroy(), new RelogCallback(activity, jid, vcToken, callback, remember));
        }
    }

    public static void loginXmpp(MiVideoChatActivity activity, String jid, String vcToken, ApiCallback callback, boolean remember) {
        // A bindUntilDestroy binding is passed only when remember is false and an activity exists;
        // otherwise null is passed.
        ApiHelper.loginXMPP(remember || activity == null ? null : activity.bindUntilDestroy(),
                jid, vcToken, new LoginCallback(jid, remember, callback));
    }

    public static void showLoginReminder(MiVideoChatActivity activity, ApiCallback callback, VCProto.LoginResponse loginResponse, VCProto.UserInfo userInfo, boolean remember) {

        LoginReminderYesAction yesClickListener = new LoginReminderYesAction(activity, callback, loginResponse, userInfo, remember);
        LoginReminderNoAction noClickListener = new LoginReminderNoAction(activity, 2);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_login_reminder, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        dialogView.findViewById(R.id.no).setOnClickListener(new AlertDismissRunnable(dialog, noClickListener));
        dialogView.findViewById(R.id.yes).setOnClickListener(new AlertDismissTask(dialog, yesClickListener));
        // Not cancelable, so only the yes and no buttons respond to the user; each button is given
        // the dialog and its action.
        dialog.setCancelable(false);
        dialog.show();
    }
}
