/*
 * Reads the content length stored in a cache entry's metadata, or -1 when none is recorded.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface CacheEntry {
    static long getContentLength(CacheEntry cacheEntry) {
        byte[] lengthBytes = (byte[]) ((StoredMetadata) cacheEntry).values.get("exo_len");
        if (lengthBytes != null) {
            // Big-endian long from the first eight bytes.
            return ByteBuffer.wrap(lengthBytes).getLong();
        }
        return -1L;
    }
}
