/*
 * Applies a migrate response. It stores tab switches, tab config, service domains and user info,
 * then calls switchUser with remember false. Failures, including a response without user info, go
 * to the callback if one is set.
 */
package account.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.account2.SessionManager;
import app.home.tab.HomeTabManager;
import app.prefs.ConfigPreferences;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class MigrateCallback implements ApiCallback<VCProto.MigrateResponse> {
    private final MiVideoChatActivity activity;
    private final ApiCallback callback;

    public MigrateCallback(MiVideoChatActivity activity, ApiCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSuccess(VCProto.MigrateResponse result) {
        // The primary clip is replaced before the response is checked, so this happens even when
        // the user info turns out to be missing.
        ClipboardManager systemService = (ClipboardManager) MiApp.instance.getSystemService("clipboard");
        String text = "";
        systemService.setPrimaryClip(ClipData.newPlainText("text_label", text));

        if (result.userInfo == null) {
            if (callback != null) callback.onFail("migrateLogin empty user info");
            return;
        }

        // enable_match and enable_discover are written only when tab info is present; otherwise
        // their stored values stay as they were. enable_sight is written every time.
        if (null != result.veegoTabInfo) {
            ConfigPreferences.getInstance()
                    .putBooleanValue("enable_match", result.veegoTabInfo.enableMatch);
            ConfigPreferences.getInstance()
                    .putBooleanValue("enable_discover", result.veegoTabInfo.enableDiscover);
        }
        ConfigPreferences.getInstance().putBooleanValue("enable_sight", result.sight);
        HomeTabManager.saveTabConfig(result.languageInfo);
        SessionManager.saveServiceDomains(result.componentInfo);
        SessionManager.getInstance().updateUserInfo(result.userInfo);

        // Because remember is false, the mode 1 LoginCallback reports both success and failure of
        // the XMPP login to this callback.
        LoginHelper.switchUser(activity, result.userInfo.jid, result.userInfo.vcToken, callback, false);
    }

    @Override
    public void onFail(String error) {
        if (callback != null) callback.onFail(error);
    }
}
