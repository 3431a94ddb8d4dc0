/*
 * Holds a lock-guarded set of Facebook logging behaviors. Mode 1 starts the set with
 * DEVELOPER_ERRORS, and any other mode starts it empty.
 */
package app.libversion;

import com.facebook.LoggingBehavior;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ClientErrorSet {
    public static volatile ClientErrorSet instance;
    public final HashSet errors;

    public ClientErrorSet(int mode) {
        switch (mode) {
            case 1:
                errors = new HashSet<>(Collections.singleton(LoggingBehavior.DEVELOPER_ERRORS));
                return;
            default:
                errors = new HashSet<>();
                return;
        }
    }

    public Set getErrorLibraries() {
        synchronized(errors) {
            // The unmodifiable set is a view over errors, not a copy, so callers see later changes
            // and iterate it without the lock.
            return Collections.unmodifiableSet(errors);
        }
    }

    public boolean hasError(LoggingBehavior libraryName) {
        synchronized(errors) {
            return errors.contains(libraryName);
        }
    }
}
