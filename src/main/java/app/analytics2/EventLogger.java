/*
 * Passes the shared logger calls to Firebase Analytics. Plain events go with no parameters,
 * parameter maps are turned into a bundle first, and user properties are set one pair at a time.
 */
package app.analytics2;

import android.content.Context;

import app.analytics.AnalyticsLogger;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

/** Sends analytics events to Firebase Analytics. */
public final class EventLogger extends AnalyticsLogger {
    public static volatile EventLogger instance;
    public final FirebaseAnalytics analytics;

    public EventLogger(Context context) {
        super(context);
        analytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void logEvent(String eventName) {
        analytics.logEvent(eventName, null);
    }

    @Override
    public void logEventWithParams(String eventName, Map params) {
        analytics.logEvent(eventName, toBundle(params));
    }

    @Override
    public void setUserProperties(HashMap properties) {
        // Keys and values become text through String.valueOf, so a null value is sent as "null". A
        // null map throws here.
        for (Object key : properties.keySet()) {
            analytics.setUserProperty(String.valueOf(key), String.valueOf(properties.get(key)));
        }
    }
}
