/*
 * Runs the launch flow: it clears notifications, then chooses between account migration and a
 * normal login. Migration JSON comes from the "migrateJson" intent extra or, when the
 * clipboard_migrate_enabled flag is set, from Base64 text on the clipboard that mentions
 * migrateCode, channel and this app's package name. Without that JSON, a valid stored user is
 * switched in and otherwise a login is requested; with it, channel 1 goes to the login screen and
 * other channels send a migrate request. Both paths report to the one migrationCallback handler.
 */
package com.galtavik.happy.module.splash;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.dialog.ApiResultHandler;
import com.galtavik.happy.module.login.MiLoginActivity;
import com.galtavik.happy.module.notify.NotifyManager;

import account.dialog.LoginCallback;
import account.dialog.LoginHelper;
import account.dialog.MigrateCallback;
import account.dialog.MigrateRequest;

import app.prefs.ConfigPreferences;

import app.databinding.ActivitySplashBinding;

import org.json.JSONException;
import org.json.JSONObject;

import app.account2.SessionManager;

public class MiSplashActivity extends MiVideoChatActivity<ActivitySplashBinding> {
    /**
     * Set to true just before the migrate request is sent; nothing in this class sets it back.
     */
    public boolean migrating;
    /**
     * Taken from the JSON's userName; optString gives an empty string when the key is missing.
     */
    public String userName;
    /**
     * Name mapped from the JSON channel number, also sent as the request's loginChannel.
     */
    public String channel;
    /**
     * Holds the intent extra, the decoded clipboard text, or null; null after the first block of
     * initViews means no migration.
     */
    public String migrateJson;
    public ApiResultHandler migrationCallback;

    public MiSplashActivity() {
        this.migrating = false;
        this.userName = null;
        this.channel = null;
        this.migrateJson = "";
        // One handler, built with code 11, receives the results of login, user switch and
        // migration alike.
        this.migrationCallback = new ApiResultHandler(this, 11);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void initViews() {
        NotifyManager.cancelAllNotifications();
        this.binding.sfl.setBaseAlpha(0.6f);
        Intent intent = this.getIntent();
        // getStringExtra returns null when the extra is missing, which triggers the clipboard
        // check; an empty string counts as present and goes on to JSON parsing.
        this.migrateJson = intent.getStringExtra("migrateJson");
        if (null == this.migrateJson) {
            if (ConfigPreferences.getInstance().getBooleanValue("clipboard_migrate_enabled")) {
                ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                String decodeToString = null;

                // The clipboard may hold a Base64-encoded migration JSON copied from another app
                try {
                    if (clipboard.hasPrimaryClip()) {
                        ClipData.Item clipData = clipboard.getPrimaryClip().getItemAt(0);
                        if (clipData.getText() != null) {
                            byte[] decodeText = clipData.getText().toString().getBytes("UTF-8");
                            // Flag 0 is Base64.DEFAULT; text that is not valid Base64 throws, the
                            // empty catch leaves decodeToString null, and normal login follows.
                            byte[] decodeByte = Base64.decode(decodeText, 0);
                            // Decodes the bytes with the platform default charset.
                            decodeToString = new String(decodeByte);
                        }
                    }
                } catch (Exception e) {
                }
                // Only substring checks are made here: the text must contain all three words, and
                // text missing any one is dropped; real parsing happens below.
                if (decodeToString != null && decodeToString.contains("migrateCode") && decodeToString.contains("channel") && decodeToString.contains(MiApp.instance.getPackageName())) {
                    this.migrateJson = decodeToString;
                } else
                    this.migrateJson = null;
            } else
                this.migrateJson = null;
        }
        if (null == this.migrateJson) {
            boolean userValid;
            ApiResultHandler resultHandler = this.migrationCallback;
            VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfo();
            // One-time step keyed on the new_version_login preference: the first run that finds it
            // unset stores true and blanks the stored user's id and vcToken, and validity is then
            // checked again on the edited info.
            if (!ConfigPreferences.getInstance().getBooleanValue("new_version_login")) {
                ConfigPreferences.getInstance().putBooleanValue("new_version_login", true);
                if (LoginHelper.isUserInfoValid(userInfo)) {
                    userInfo.id = "";
                    userInfo.vcToken = "";
                    SessionManager.getInstance().updateUserInfo(userInfo);
                }
            }
            userValid = LoginHelper.isUserInfoValid(userInfo);
            // The same validity flag goes into the callback and picks the call below: switchUser
            // with the stored jid and token, or requestLogin with an empty MigrateRequest.
            LoginCallback callback = new LoginCallback(resultHandler, userValid);
            if (userValid)
                LoginHelper.switchUser(this, userInfo.jid, userInfo.vcToken, callback, false);
            else
                LoginHelper.requestLogin(this, callback, new MigrateRequest(), true);
        } else {
            try {
                JSONObject json = new JSONObject(this.migrateJson);
                // optInt returns 0 for a missing or non-numeric channel, which lands in the
                // default case with an empty channel name.
                int channelType = json.optInt("channel");
                // Case 3 shares the default branch, so only 1, 2 and 4 get a named channel; for
                // example channel 2 gives "google".
                switch (channelType) {
                    case 1:
                        this.channel = "facebook";
                        break;
                    case 2:
                        this.channel = "google";
                        break;
                    case 3:
                    default:
                        this.channel = "";
                        break;
                    case 4:
                        this.channel = "visitor";
                        break;
                }
                String migrateCode = json.optString("migrateCode");
                this.userName = json.optString("userName");
                // Channel 1 hands the raw JSON to the login screen; the mapped channel and
                // migrateCode are not used on this path.
                if (channelType == 1)
                    MiLoginActivity.startMigrateLogin(this, this.migrateJson);
                else {
                    this.migrating = true;
                    MigrateRequest request = new MigrateRequest();
                    request.migrateCode = migrateCode;
                    request.loginChannel = this.channel;
                    ApiResultHandler resultHandler = this.migrationCallback;
                    // The request carries migrateCode and the mapped channel name; the reply goes
                    // to a MigrateCallback that is given this activity and the shared handler.
                    ApiProvider.requestRealMigrate(this.bindUntilDestroy(), request, new MigrateCallback(this, resultHandler));
                }
            } catch (JSONException e) {
                // Unparseable JSON, including an empty extra, falls back to the normal login path,
                // but here the one-time new_version_login reset is not done.
                e.printStackTrace();
                VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfo();
                boolean userValid = LoginHelper.isUserInfoValid(userInfo);
                LoginCallback callback = new LoginCallback(this.migrationCallback, userValid);
                if (userValid)
                    LoginHelper.switchUser(this, userInfo.jid, userInfo.vcToken, callback, false);
                else
                    LoginHelper.requestLogin(this, callback, new MigrateRequest(), true);
            }
        }
    }
}
