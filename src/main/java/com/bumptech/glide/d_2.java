package com.bumptech.glide;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The project's own helpers (parked in this package by the shrinker): c is the browser chosen
 * for Custom Tabs (null until one is found), f() whether an intent has a specialised handler
 * besides browsers, d() formats a duration.
 */
public final class d_2 {
    public static String c;

    /** True when some app handles the link by its host and path, not just as a web page. */
    public static boolean f(Activity activity, Intent intent) {
        try {
            List<ResolveInfo> handlers = activity.getPackageManager().queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
            if (handlers == null || handlers.isEmpty()) {
                return false;
            }
            for (ResolveInfo info : handlers) {
                IntentFilter filter = info.filter;
                if (filter != null && filter.countDataAuthorities() != 0 && filter.countDataPaths() != 0 && info.activityInfo != null) {
                    return true;
                }
            }
        } catch (RuntimeException e) {
            return false;
        }
        return false;
    }

    /** Formats a duration in milliseconds with the pattern, e.g. 3,725,000 and "H:mm:ss" give "1:02:05". */
    public static String d(long durationMillis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(durationMillis));
    }
}
