/*
 * Bridges SharedPreferences change callbacks to a ChangeHandler: each change becomes a
 * DispatchListener built with code 27, with the changed key as its target.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.dispatch2.DispatchListener;

public final class PreferenceChangeListener implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Must be set before this listener is registered; addChangeListener assigns it first.
     */
    public ChangeHandler handler;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                                String key) {
        DispatchListener event = new DispatchListener(27);
        event.target = key;
        handler.notifyChanged(event);
    }
}
