/*
 * Handles each crash event only by querying whether debug logging is enabled for its tag.
 */
package crashlytics.log;

import android.util.Log;

import events.CrashEvent;

public final class CrashlyticsLogListener implements LogListener {
    @Override
    public final void logEvent(CrashEvent event) {
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    }
}
