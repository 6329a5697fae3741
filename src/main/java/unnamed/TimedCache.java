/*
 * Two-level image memory cache: a weighted LRU map holds entries whose fourth put argument is
 * within maxSize, and any entry that leaves the map is passed on to a delegate store. Reads check
 * only the LRU map; larger entries and removed ones go to the delegate.
 */
package unnamed;

import java.util.Map;

public final class TimedCache implements CacheStore {
  public final WeightedLruMap lruMap;
  public final EntryStore delegate;

  @Override public final long size() {
    // Reports whatever the LRU map returns from size(), not a count read from the delegate.
    return lruMap.size();
  }

  public TimedCache(long maxSize, EntryStore delegate) {
    this.delegate = delegate;
    lruMap = new WeightedLruMap(maxSize);
  }

  @Override public final ImageMemoryCache.CachedValue get(ImageMemoryCache.MemoryCacheKey key) {
    CacheEntry entry = (CacheEntry) lruMap.map.get(key);
    if (entry != null) {
      // A fresh CachedValue is built from the stored image and headers, and the expiry time is not
      // included.
      return new ImageMemoryCache.CachedValue(entry.value, entry.headers);
    }
    return null;
  }

  // Entries that fit are kept here; larger ones are dropped from this map and handed to the delegate.
  @Override public final void put(ImageMemoryCache.MemoryCacheKey key, Image3 value, Map<String, ?> headers, long expiryTime) {
    // Only the fourth argument is compared with maxSize; for example, with maxSize 100 a value of
    // 100 is stored here and 101 is sent to the delegate.
    if (expiryTime <= lruMap.maxSize) {
      CacheEntry cacheValue = new CacheEntry(value, headers, expiryTime);
      Object oldValue = lruMap.map.put(key, cacheValue);
      long currentSize = lruMap.size();
      // The new entry's weight, from sizeOf, is added to the running total before the trim.
      lruMap.currentSize = lruMap.sizeOf(key, cacheValue) + currentSize;
      // Replacing a key removes the old weight and, through entryRemoved, hands the old entry to
      // the delegate.
      if (oldValue != null) {
        lruMap.currentSize = lruMap.size() - lruMap.sizeOf(key, oldValue);
        lruMap.entryRemoved(key, oldValue, cacheValue);
      }
      // Trimming after the insert evicts older entries until the total fits maxSize.
      lruMap.trimToSize(lruMap.maxSize);
    } else {
      // Any entry already held under the key is dropped and passed to the delegate before the new
      // one is stored there.
      Object oldValue = lruMap.map.remove(key);
      if (oldValue != null) {
        lruMap.currentSize = lruMap.size() - lruMap.sizeOf(key, oldValue);
        lruMap.entryRemoved(key, oldValue, null);
      }
      delegate.put(key, value, headers, expiryTime);
    }
  }

  @Override public final void clear() {
    // Passes -1 as the limit, which is below any non-negative total.
    lruMap.trimToSize(-1L);
  }

  @Override public final void trim(long maxSize) {
    lruMap.trimToSize(maxSize);
  }

  @Override public final boolean remove(ImageMemoryCache.MemoryCacheKey key) {
    Object oldValue = lruMap.map.remove(key);
    if (oldValue != null) {
      lruMap.currentSize = lruMap.size() - lruMap.sizeOf(key, oldValue);
      lruMap.entryRemoved(key, oldValue, null);
    }
    // Returns true only when the key was held in the LRU map; the delegate is not consulted.
    return oldValue != null;
  }

  /**
   * Immutable holder for an image, its headers and its expiry time.
   */
  public static final class CacheEntry {
    public final Image3 value;
    public final Map<String, Object> headers;
    public final long expiryTime;

    public CacheEntry(Image3 value, Map<String, ?> headers, long expiryTime) {
      this.value = value;
      this.headers = (Map<String, Object>) headers;
      this.expiryTime = expiryTime;
    }
  }

  /**
   * Inner class, so eviction can reach the enclosing cache's delegate.
   */
  public final class WeightedLruMap extends BoundedLruCache {
    public WeightedLruMap(long maxSize) {
      super(maxSize);
    }

    // Every entry leaving this map is passed on to the delegate.
    @Override public final void entryRemoved(Object key, Object oldValue, Object newValue) {
      ImageMemoryCache.MemoryCacheKey memoryCacheKey = (ImageMemoryCache.MemoryCacheKey) key;
      CacheEntry timedValue = (CacheEntry) oldValue;
      // Replacement and removal both go through here, so the delegate also receives entries that
      // were overwritten.
      delegate.put(memoryCacheKey, timedValue.value, timedValue.headers, timedValue.expiryTime);
    }
  }
}
