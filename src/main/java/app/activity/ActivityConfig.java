/*
 * Holds one activity's ID and two entry-shown flags, built either from explicit values or from a
 * server ActivityResponse; saveConfig writes them as one JSON string into ConfigPreferences under
 * "current_activity_config".
 */
package app.activity;

import android.text.TextUtils;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.prefs.ConfigPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动配置
 */
public final class ActivityConfig {
    // 活动 ID
    public final String activityId;
    // 在线入口是否已展示
    public boolean showOnlineEntry = false;
    // 余额入口是否已展示
    public boolean showBalanceEntry = false;

    /**
     * 构造方法
     */
    public ActivityConfig(String id, boolean s1, boolean s2) {
        this.activityId = id;
        this.showOnlineEntry = s1;
        this.showBalanceEntry = s2;
    }

    /**
     * 缓存配置
     */
    public static void saveConfig(ActivityConfig config) {
        ConfigPreferences preferences = ConfigPreferences.getInstance();
        String ctivityId = config.activityId;
        JSONObject jsonObject = new JSONObject();
        try {
            // TextUtils.isEmpty is true for both null and "", so a missing ID is stored as an
            // empty string rather than left out of the JSON.
            jsonObject.put("activityId", TextUtils.isEmpty(ctivityId) ? "" : ctivityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A separate try block lets the two flags still be written if putting the ID failed; for
        // example, ID "a1" with flags true and false gives
        // {"activityId":"a1","hasShowOnlineEntry":true,"hasShowBalanceEntry":false}.
        try {
            jsonObject.put("hasShowOnlineEntry", config.showOnlineEntry);
            jsonObject.put("hasShowBalanceEntry", config.showBalanceEntry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        preferences.putStringValue("current_activity_config", jsonObject.toString());
    }

    /**
     * 根据服务端返回创建配置
     */
    public ActivityConfig(VCProto.ActivityResponse info) {
        // A null response gives an empty ID, and in both branches the two flags keep their false
        // initializers.
        if (info == null) {
            activityId = "";
        } else {
            activityId = info.id;
        }
    }
}
