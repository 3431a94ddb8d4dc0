/*
 * Receives preference-change events from PreferenceChangeListener as DispatchListener objects.
 */
package app.prefs;

import app.dispatch2.DispatchListener;

public interface ChangeHandler {

    void notifyChanged(DispatchListener event);
}
