/*
 * Builds, once, a list of two analytics loggers (an EventLogger, then an EventReporter) shared
 * through the static instance; dispatchEvent hands each event to every non-null one in that order.
 * get must run first, since only it fills trackers.
 */
package writer;

import android.content.Context;

import app.analytics.AnalyticsLogger;
import app.analytics2.EventLogger;
import app.analytics2.EventReporter;

import java.util.ArrayList;
import java.util.Map;

/** Holds the analytics loggers that each event is handed to, in order. */
public final class HeaderWriter {
    public static HeaderWriter instance;

    public ArrayList<Object> trackers;

    /** The one tracker list, built on first use: Firebase, then Adjust. */
    public static HeaderWriter get(Context app) {
        synchronized (HeaderWriter.class) {
            if (instance == null) {
                HeaderWriter writer = new HeaderWriter();
                ArrayList<Object> list = new ArrayList<>();
                writer.trackers = list;
                // Reuses an EventLogger.instance already made elsewhere, creating one under its
                // class lock only if none exists.
                if (EventLogger.instance == null) {
                    synchronized (EventLogger.class) {
                        if (EventLogger.instance == null) {
                            EventLogger.instance = new EventLogger(app);
                        }
                    }
                }
                list.add(EventLogger.instance);
                list.add(EventReporter.getInstance(app));
                // Published only after both loggers are added, so callers never see a partly
                // filled list.
                instance = writer;
            }
            return instance;
        }
    }

    public void dispatchEvent(String name, Map params) {
        for (Object handler : trackers) {
            // Null entries are skipped; any other entry must be an AnalyticsLogger.
            if (handler != null) {
                ((AnalyticsLogger) handler).logEventWithParams(name, params);
            }
        }
    }
}
