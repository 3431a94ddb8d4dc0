/*
 * Logs a warning tagged with the owner's simple class name, so owner must not be null.
 */
package app.util;

import android.util.Log;

/** The download store's warning log. */
public final class ListUtils {
    private ListUtils() {
    }

    public static void logMessage(Object owner, String message) {
        Log.w(owner.getClass().getSimpleName(), message);
    }
}
