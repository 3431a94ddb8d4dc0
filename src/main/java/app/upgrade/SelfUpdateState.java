/*
 * Holds the persisted self-update record and rebuilds it from the JSON text that
 * UpdateResponseConsumer stores, using the same key names, including jk_ismigrate for the migrate
 * flag.
 */
package app.upgrade;

import android.text.TextUtils;

import com.galtavik.happy.module.upgrade.UpdateInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class SelfUpdateState {

    public UpdateInfo.ServerInfo serverInfo;
    public boolean notifyUpdate;
    public long downloadId;
    public int downloadType;
    public boolean isMigrate;

    @Override
    public final String toString() {
        return "[downloadId:" + downloadId + " notifyUpdate:" + notifyUpdate + " downloadType:"
                + downloadType + "] serverInfo-->" + serverInfo;
    }

    /**
     * Returns null for a null or empty string. It also returns null when any of the four required
     * keys is missing or has the wrong type, because the getters throw JSONException before result
     * is assigned. serverInfo is optional and stays null when absent.
     */
    public static SelfUpdateState parse(String json) {
        SelfUpdateState result = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jso = new JSONObject(json);
                boolean notifyUpdate = jso.getBoolean("notifyUpdate");
                long didUpdate = jso.getLong("downloadId");
                int forceUpdate = jso.getInt("downloadType");
                boolean migrate = jso.getBoolean("jk_ismigrate");

                result = new SelfUpdateState();
                result.notifyUpdate = notifyUpdate;
                result.downloadId = didUpdate;
                result.downloadType = forceUpdate;
                result.isMigrate = migrate;

                JSONObject serverInfo = jso.optJSONObject("serverInfo");
                if (serverInfo != null) {
                    result.serverInfo = UpdateInfo.ServerInfo.fromJson(serverInfo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
