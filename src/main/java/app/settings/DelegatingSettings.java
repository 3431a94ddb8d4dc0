/*
 * Forwards settings lookups to another DelegatingSettings held in an atomic reference. While that
 * reference is empty it answers with a shared fallback entry, false, or not-ready. The constructor
 * subscribes a MultiTaskAdapter to the given source.
 */
package app.settings;

import com.galtavik.happy.random.MultiTaskAdapter;

import app.observable.ObservableSource;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingSettings {

    /**
     * Starts empty. Each query reads it once into a local, so a concurrent swap cannot change the
     * target partway through a call.
     */
    public final AtomicReference<DelegatingSettings> target = new AtomicReference<>(null);
    public final ObservableSource source;
    public static final SettingsEntry fallback = new SettingsEntry();

    public DelegatingSettings(ObservableSource source) {
        this.source = source;
        this.source.subscribe(new MultiTaskAdapter(this, 13));
    }

    public final SettingsEntry resolve(String key) {
        DelegatingSettings current = target.get();
        return (current == null) ? fallback : current.resolve(key);
    }

    public final boolean isReady() {
        DelegatingSettings current = target.get();
        return current != null && current.isReady();
    }

    public final boolean isFlagEnabled(String key) {
        DelegatingSettings current = target.get();
        return current != null && current.isFlagEnabled(key);
    }
}
