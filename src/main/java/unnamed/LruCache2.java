package unnamed;

import java.util.LinkedHashMap;

/**
 * Wraps one access-ordered map; a get counts as a use and moves that entry last.
 */
public final class LruCache2<K, V> {
    // access order, so the eldest entry is the least recently used
    public final LinkedHashMap<K, V> cache = new LinkedHashMap<>(0, 0.75f, true);
}
