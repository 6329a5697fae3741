/*
 * Contract for a cache that maps keys to images with extra data and supports lookup, insertion,
 * clearing and a size limit.
 */
package unnamed;

import java.util.Map;

public interface CacheStorage {
    long getSize();

    ImageWithExtras get(CacheKey key);

    void put(CacheKey key, Image2 imageInfo, Map extras, long size);

    void setMaxSize(long maxSize);

    boolean contains(CacheKey key);

    void clear();
}
