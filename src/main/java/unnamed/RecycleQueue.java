package unnamed;

import java.util.ArrayDeque;

public final class RecycleQueue extends LruCache {
    public RecycleQueue(long size) {
        super(size);
    }

    @Override
    public final void onItemEvicted(Object key, Object item) {
        // Keys stored in this cache must be KeyedCache.Key. Any other key fails this cast on
        // eviction.
        KeyedCache.Key evictedKey = (KeyedCache.Key) key;
        evictedKey.getClass();
        ArrayDeque pool = ((KeyedCache.Key) null).pool;
        // evicted keys go back to the shared pool for reuse
        synchronized (pool) {
            pool.offer(evictedKey);
            return;
        }
    }
}
