/*
 * Cache that never reports holding anything: lookups miss, the size is 0, and clear and remove do
 * nothing.
 */
package unnamed;

import java.util.Map;

public final class NoOpCacheWrapper implements CacheStore {
    public final EntryStore delegate;

    public NoOpCacheWrapper(EntryStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final boolean contains(ImageMemoryCache.MemoryCacheKey key) {
        return false;
    }

    @Override
    public final ImageMemoryCache.Value get(ImageMemoryCache.MemoryCacheKey key) {
        return null;
    }

    @Override
    public final long currentSize() {
        return 0L;
    }

    @Override
    public final void put(ImageMemoryCache.MemoryCacheKey key, Image3 drawable, Map<String, ? extends Object> extras, long size) {
        // Writes are still forwarded to the delegate store, even though reads through this wrapper
        // never see them.
        this.delegate.put(key, drawable, extras, size);
    }

    @Override
    public final void remove(long size) {
    }
}
