/*
 * Receives the result of a user/password login, such as the one started by LoginClickListener, and
 * forwards failures to the ApiResultHandler unchanged. On success with user info, it stores the
 * user-info check flag, feature switches, delete-account status and tab language config. It then
 * hands off to LoginHelper.finishLogin with false. A response without user info is reported as a
 * failure.
 */
package account.dialog;

import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.dialog.ApiResultHandler;

import app.account.DeleteAccountUtils;
import app.home.tab.HomeTabManager;
import app.prefs.ConfigPreferences;
import app.account2.SessionManager;

public final class MigrateLoginCallback implements ApiCallback {
  public final MiVideoChatActivity activity;
  public final ApiResultHandler dialog;

  public MigrateLoginCallback(MiVideoChatActivity activity, ApiResultHandler dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onFail(String error) {
    dialog.onFail(error);
  }

  @Override
  public final void onSuccess(Object response) {
    VCProto.UserPwdLoginResponse parsed = (VCProto.UserPwdLoginResponse) response;
    if (parsed != null) {
      VCProto.UserInfo userInfo = parsed.userInfo;
      // Stored before the user-info check, so it is kept even when the login then fails for empty
      // user info.
      SessionManager.getInstance().completeUserInfoCheck = parsed.completeUserInfoCheck;
      if (userInfo != null) {
        if (parsed.veegoTabInfo != null) {
          ConfigPreferences.getInstance().putBooleanValue("enable_match",
              parsed.veegoTabInfo.enableMatch);
          ConfigPreferences.getInstance().putBooleanValue("enable_discover",
              parsed.veegoTabInfo.enableDiscover);
        }
        DeleteAccountUtils.saveDeleteAccountStatus(parsed.userStatus);
        ConfigPreferences.getInstance().putBooleanValue("enable_sight", parsed.sight);
        HomeTabManager.saveTabConfig(parsed.languageInfo);
        LoginHelper.finishLogin(activity, dialog, parsed.componentInfo, userInfo, false);
      } else {
        dialog.onFail("migrateLogin empty user info");
      }
    }
  }
}
