package cache;

import com.galtavik.happy.utility.CallbackDispatcher;

import io.reactivex.Observable;

/**
 * Reads a cached value (stored by key as bytes) as text, on subscription.
 */
public final class CacheUtils {
    private CacheUtils() {}

    /** The cached text, or "" when nothing is cached under key. */
    public static Observable<String> read(String key) {
        return Observable.fromCallable(() -> {
            byte[] bytes = CallbackDispatcher.getInstance().readCacheBytes(key);
            return bytes == null ? "" : new String(bytes);
        });
    }
}
