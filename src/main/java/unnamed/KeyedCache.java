/*
 * Holds a concurrent map created with initial capacity 16, plus an empty generic key type.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyedCache {

    public final ConcurrentHashMap entries;

    public KeyedCache() {
        this.entries = new ConcurrentHashMap(16);
    }

    public static final class Key2<T> {
    }
}
