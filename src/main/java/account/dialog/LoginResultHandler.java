/*
 * Processes a login response as an RxJava consumer. It records the user-info check flag and saves
 * the feature switches to preferences. It then either completes the login or, when the returned
 * account differs from the one being migrated, stops the loading view and shows a reminder.
 * Failures are reported through the stored ApiCallback.
 */
package account.dialog;

import android.text.TextUtils;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.account.DeleteAccountUtils;
import io.reactivex.functions.Consumer;
import app.prefs.ConfigPreferences;
import app.account2.SessionManager;
import com.google.android.gms.tasks.OnFailureListener;
import work.ResultHolder;
import work.TaskExecutors;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class LoginResultHandler implements Consumer {
  /**
   * As assigned in the constructor, context holds the MigrateRequest, callback the activity and
   * request the ApiCallback; accept casts each back to that type.
   */
  public final Object context;
  public final Object callback;
  public final Object request;
  public final boolean flag;

  public LoginResultHandler(MiVideoChatActivity activity, ApiCallback callback,
      MigrateRequest request, boolean flag) {
    this.context = request;
    this.callback = activity;
    this.request = callback;
    this.flag = flag;
  }

  @Override
  public void accept(Object o) {
    VCProto.LoginResponse data = (VCProto.LoginResponse) o;
    // The check flag is stored whenever a response arrives, even one without user info that then
    // fails below.
    if (data != null) {
      SessionManager.getInstance().completeUserInfoCheck = data.completeUserInfoCheck;
    }
    ApiCallback apiCallback = (ApiCallback) request;
    if (data == null || data.userInfo == null) {
      apiCallback.onFail("empty user info");
    } else {
      if (data.veegoTabInfo != null) {
        ConfigPreferences.getInstance().putBooleanValue("enable_match",
            data.veegoTabInfo.enableMatch);
        ConfigPreferences.getInstance().putBooleanValue("enable_discover",
            data.veegoTabInfo.enableDiscover);
      }
      // Written even when the tab info block is absent, unlike the two flags above.
      ConfigPreferences.getInstance().putBooleanValue("enable_sight", data.sight);

      VCProto.UserInfo userInfo = data.userInfo;
      MigrateRequest migrateRequest = (MigrateRequest) context;
      String migrateJid = migrateRequest.jid;
      String targetJid = userInfo.jid;
      MiVideoChatActivity activity = (MiVideoChatActivity) callback;

      // Example: role 3, migrate jid "a" and returned jid "b" shows a reminder; an empty migrate
      // jid, equal jids or any other role finish the login directly with flag.
      boolean needReminder = userInfo.role == 3
              && !TextUtils.isEmpty(migrateJid)
              && !TextUtils.equals(userInfo.jid, migrateRequest.jid);
      if (!needReminder) {
        LoginHelper.finishLogin(activity, apiCallback,
                data.componentInfo, userInfo, flag);
      } else {
        activity.dismissLoading();
        // With the apply_delete_account preference set, the cancel-deletion dialog is shown first
        // and LoginReminderCallback carries the response on; otherwise the reminder is shown
        // straight away with false.
        if (ConfigPreferences.getInstance().getBooleanValue("apply_delete_account")) {
          DeleteAccountUtils.showCancelDeletionDialog(activity,
                  new LoginReminderCallback(apiCallback, activity,
                          data, userInfo));
        } else {
          LoginHelper.showLoginReminder(activity, apiCallback, data, userInfo,
                  false);
        }
      }
    }
  }
}
