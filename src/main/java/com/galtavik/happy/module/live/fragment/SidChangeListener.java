/*
 * When a call's sid changes, updates the sid stored in the WebRTC logger's saved metadata. The
 * metadata is a JSON string in the logger's SharedPreferences, keyed by the absolute path of the
 * log directory; it is read, its "sid" is replaced and it is written back.
 */
package com.galtavik.happy.module.live.fragment;

import android.content.SharedPreferences;

import co.weldania.xmpp.webrtc.xmpp.Call;

import com.galtavik.happy.module.live.LiveWebRtcLogger;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class SidChangeListener implements Call.OnSidChangeListener {
    public final CallFragment fragment;

    public SidChangeListener(CallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSidChanged(String str) {
        LiveWebRtcLogger logger = fragment.webrtcLogger;
        // Nothing happens unless the fragment has a logger that is enabled and has a directory.
        if (logger != null && logger.enabled) {
            File file = logger.directory;
            if (file != null) {
                String path = file.getAbsolutePath();
                SharedPreferences loggerPreferences = LiveWebRtcLogger.getLoggerPreferences();
                String string = loggerPreferences.getString(path, null);
                // Only an existing entry is updated; if nothing is stored for this path, no entry
                // is created.
                if (string != null) {
                    try {
                        JSONObject jSONObject = new JSONObject(string);
                        jSONObject.put("sid", str);
                        String jSONObject2 = jSONObject.toString();
                        // apply writes asynchronously, so the new sid may not yet be on disk when
                        // this returns.
                        LiveWebRtcLogger.getLoggerPreferences().edit().putString(path, jSONObject2).apply();
                    } catch (JSONException e) {
                        // On malformed stored JSON the error is printed and the stored value stays
                        // unchanged.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
