package app.analytics2;

import android.content.Context;
import android.util.Log;

import app.analytics.AnalyticsLogger;

import java.util.HashMap;
import java.util.Map;

/** Writes every analytics event and purchase to the log, so a run shows what was tracked. */
public final class EventRecorder extends AnalyticsLogger {
    private static volatile EventRecorder instance;

    private EventRecorder(Context context) {
        super(context);
    }

    public static EventRecorder getInstance(Context context) {
        if (instance == null) {
            synchronized (EventRecorder.class) {
                if (instance == null) {
                    instance = new EventRecorder(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void logEvent(String eventName) {
        Log.i("EventRecorder", eventName);
    }

    @Override
    public void logEventWithParams(String eventName, Map params) {
        Log.i("EventRecorder", eventName + " " + params);
    }

    @Override
    public void logPurchase(double value, String currency, HashMap params) {
        Log.i("EventRecorder", "purchase " + value + " " + currency + " " + params);
    }
}
