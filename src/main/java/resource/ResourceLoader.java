package resource;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Live data that loads when it gets its first active observer and on reload(). Each load is
 * numbered by requestCounter; only the newest request's result should be published.
 */
public abstract class ResourceLoader extends LiveData<ResourceResult> {
    public final AtomicInteger requestCounter = new AtomicInteger();

    public abstract void loadData(int requestId);

    public final void reload() {
        loadData(requestCounter.incrementAndGet());
    }

    /** Publishes from any thread; observers get it on the main thread. */
    public final void postResult(ResourceResult result) {
        postValue(result);
    }

    @Override
    protected void onActive() {
        super.onActive();
        if (getValue() == null) {
            reload();
        }
    }
}
