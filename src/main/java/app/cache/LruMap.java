/*
 * A LinkedHashMap kept in access order that drops its least recently used entry whenever an insert
 * leaves more than config.maxEntries entries.
 */
package app.cache;

import config.CacheConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap<K, V> extends LinkedHashMap<K, V> {
    public final CacheConfig config;

    public LruMap(CacheConfig config, int size) {
        super(size, 0.75F, true);
        this.config = config;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        return size() > this.config.maxEntries;
    }
}
