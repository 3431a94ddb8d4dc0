package cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map that keeps at most maxSize entries, dropping the eldest (least recently used when accessOrder)
 * on overflow.
 */
public final class SizedCache<K, V> extends LinkedHashMap<K, V> {
    public final int maxSize;

    public SizedCache(int maxSize, int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) { return size() > maxSize; }
}
