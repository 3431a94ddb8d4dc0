/*
 * Passes an array of installed app records through unchanged while reporting it as an analytics
 * event. The event name is picked by the array length, and the package names are joined into the
 * "bundle_id" parameter.
 */
package com.galtavik.happy.module.billing.repository;

import android.text.TextUtils;

import app.analytics.EventTracker;

import io.reactivex.functions.Function;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.analytics.params.EventParams;

public final class InstalledAppsReporter implements Function<VCProto.InstalledAppInfo[], VCProto.InstalledAppInfo[]> {
    @Override
    public final VCProto.InstalledAppInfo[] apply(VCProto.InstalledAppInfo[] allInstalledApps) {
        // Length picks the event: 0 sends nothing, 1 and 2 each have their own name, and 3 or more
        // share the last name.
        String eventName;
        switch (allInstalledApps.length) {
            case 0:
                eventName = null;
                break;
            case 1:
                eventName = "event_payment_apps_installed";
                break;
            case 2:
                eventName = "event_payment_apps_installed_2";
                break;
            default:
                eventName = "event_payment_apps_installed_3";
        }

        if (!TextUtils.isEmpty(eventName)) {
            StringBuilder s = new StringBuilder();
            for (VCProto.InstalledAppInfo app : allInstalledApps) {
                s.append(app.pkgName).append(",");
            }

            // Drops the trailing comma, so packages a and b give "a,b".
            if (s.length() > 0) {
                s.deleteCharAt(s.length() - 1);
            }

            EventParams params = EventTracker.createBaseParams();
            params.put("bundle_id", s.toString());
            EventTracker.sendEvent(eventName, params);
        }
        // Returns the same array so this can sit inside an Rx map step without changing the
        // stream.
        return allInstalledApps;
    }
}
