package cache;

import java.util.Map;

/**
 * A bounded map (capacity entries) shared between threads, e.g. the compiled-regex cache; put is
 * synchronized on the holder.
 */
public final class CacheHolder {
    public final int kind;
    public int capacity;
    public Object map;

    public CacheHolder(char unused, int kind) { this.kind = kind; }

    public synchronized void put(Object key, Object value) { ((Map) map).put(key, value); }
}
