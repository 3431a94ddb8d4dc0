/*
 * Passes the logger calls to Adjust. Each event is built from the given token, with every
 * parameter attached as a callback parameter in text form. Purchases go under the fixed token
 * "purchase" with their revenue and currency. One instance, made on the first getInstance, serves
 * the whole process.
 */
package app.analytics2;

import android.content.Context;

import app.analytics.AnalyticsLogger;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import java.util.HashMap;
import java.util.Map;

/** Sends analytics events and purchases to Adjust; the event name is the Adjust event token. */
public final class EventReporter extends AnalyticsLogger {
    private static volatile EventReporter instance;

    private EventReporter(Context context) {
        super(context);
    }

    public static EventReporter getInstance(Context context) {
        // Double-checked locking on the volatile field means only one instance is built even when
        // threads race. The application context is kept when there is one, so an activity passed
        // in is not the context held.
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) {
                    instance = new EventReporter(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    @Override
    public void logEvent(String eventName) {
        Adjust.trackEvent(new AdjustEvent(eventName));
    }

    @Override
    public void logEventWithParams(String eventName, Map params) {
        AdjustEvent event = new AdjustEvent(eventName);
        // A null map sends the bare event. Otherwise each key and value is added as text, and a
        // null value becomes "null".
        if (params != null) {
            for (Object entry : params.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                event.addCallbackParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        Adjust.trackEvent(event);
    }

    @Override
    public void logPurchase(double value, String currency, HashMap params) {
        // Every purchase uses this one token, whatever was bought. The amount and currency code go
        // on the event as its revenue.
        AdjustEvent event = new AdjustEvent("purchase");
        event.setRevenue(value, currency);
        if (params != null) {
            for (Object entry : params.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                event.addCallbackParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        Adjust.trackEvent(event);
    }
}
