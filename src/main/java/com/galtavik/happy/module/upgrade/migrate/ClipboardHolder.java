/*
 * Builds a JSON object from a migrate-code response and the current session, Base64-encodes it,
 * and puts the text on the clipboard. MigrateCodeConsumer calls setMigrateCode with the view
 * model's packageName. The clipboard field must be set first, as MigrateViewModel.init does;
 * otherwise setPrimaryClip throws NullPointerException.
 */
package com.galtavik.happy.module.upgrade.migrate;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.util.Base64;

import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import app.account2.SessionManager;

public final class ClipboardHolder {
    public ClipboardManager clipboard;

    // 把迁移信息以 Base64 编码的 JSON 写入剪贴板
    void setMigrateCode(VCProto.GetMigrateCodeResponse response, String packageName) {
        String base64Code = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("migrateCode", response.migrateCode);
            jsonObject.put("channel", response.channel);
            jsonObject.put("doLogin", response.doLogin);
            VCProto.UserInfo info = SessionManager.getInstance().getUserInfo();
            // The token and profile keys are added only when the session has them, so the JSON can
            // lack "token", "userAvatarUrl" and "userName".
            if (info != null) {
                jsonObject.put("token", info.vcToken);
            }
            UserProfile userProfile = SessionManager.getInstance().userProfile;
            if (userProfile != null) {
                jsonObject.put("userAvatarUrl", userProfile.getAvatarUrl());
                jsonObject.put("userName", userProfile.getName());
            }
            jsonObject.put("packageName", packageName);
            String str = jsonObject.toString();
            try {
                // Base64.DEFAULT breaks the output into lines and ends it with a newline, so the
                // clip text can span several lines.
                byte[] base64Bytes = Base64.encode(str.getBytes("UTF-8"), Base64.DEFAULT);
                base64Code = new String(base64Bytes);
            } catch (UnsupportedEncodingException ignore) {
            }
            // If UTF-8 encoding threw, base64Code is still null and the clip is written with null
            // text. A JSONException instead skips the clipboard write entirely.
            ClipData clip = ClipData.newPlainText("text_label", base64Code);
            clipboard.setPrimaryClip(clip);
        } catch (JSONException ignore) {
        }
    }
}
