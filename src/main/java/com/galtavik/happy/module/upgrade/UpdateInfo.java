/*
 * Holds the update_version answer and stores it. toJson writes every field of ServerInfo under a
 * key of the same name, and fromJson reads those same keys back, so the two round-trip one saved
 * entry.
 */
package com.galtavik.happy.module.upgrade;

import org.json.JSONException;
import org.json.JSONObject;

/** What the update_version answer says about the newer version and the sister app to move to. */
public final class UpdateInfo {
    /** Saved in "self_update_info" as JSON, one key per field. */
    public static final class ServerInfo {
        public String versionName;
        public int versionCode;
        public String title;
        public String description;
        public long downloadSize;
        public String downloadUrl;
        public int displayType;
        public boolean forceUpgrade;
        public String migrateAppName;
        public String migrateSchemes;
        public String migrateDownloadUrl;
        public String migrateDescription;
        public String migratePkgName;

        /**
         * With org.json, putting a null string removes the key instead of storing it, so fromJson
         * sees the key as missing and gives null again.
         */
        public static JSONObject toJson(ServerInfo info) throws JSONException {
            JSONObject json = new JSONObject();
            json.put("versionName", info.versionName);
            json.put("versionCode", info.versionCode);
            json.put("title", info.title);
            json.put("description", info.description);
            json.put("downloadSize", info.downloadSize);
            json.put("downloadUrl", info.downloadUrl);
            json.put("displayType", info.displayType);
            json.put("forceUpgrade", info.forceUpgrade);
            json.put("migrateAppName", info.migrateAppName);
            json.put("migrateSchemes", info.migrateSchemes);
            json.put("migrateDownloadUrl", info.migrateDownloadUrl);
            json.put("migrateDescription", info.migrateDescription);
            json.put("migratePkgName", info.migratePkgName);
            return json;
        }

        public static ServerInfo fromJson(JSONObject json) {
            ServerInfo info = new ServerInfo();
            // Missing keys fall back quietly: strings to null, numbers to 0 and booleans to false,
            // so an entry that lacks some keys still loads.
            info.versionName = json.optString("versionName", null);
            // optInt also reads a numeric string, e.g. "57" gives 57; anything else gives 0.
            info.versionCode = json.optInt("versionCode");
            info.title = json.optString("title", null);
            info.description = json.optString("description", null);
            // downloadSize is read as a long, so sizes above the int range survive the round trip.
            info.downloadSize = json.optLong("downloadSize");
            info.downloadUrl = json.optString("downloadUrl", null);
            info.displayType = json.optInt("displayType");
            // optBoolean accepts true or the string "true"; any other value gives false.
            info.forceUpgrade = json.optBoolean("forceUpgrade");
            info.migrateAppName = json.optString("migrateAppName", null);
            info.migrateSchemes = json.optString("migrateSchemes", null);
            info.migrateDownloadUrl = json.optString("migrateDownloadUrl", null);
            info.migrateDescription = json.optString("migrateDescription", null);
            info.migratePkgName = json.optString("migratePkgName", null);
            return info;
        }
    }
}
