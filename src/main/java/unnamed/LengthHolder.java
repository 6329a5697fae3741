/*
 * Reads the "exo_len" metadata entry of a StoredMetadata holder as a big-endian long. Returns -1
 * when the entry is absent.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface LengthHolder {
    static long getLength(LengthHolder holder) {
        byte[] lengthBytes = ((StoredMetadata) holder).entries.get("exo_len");
        if (lengthBytes != null) {
            return ByteBuffer.wrap(lengthBytes).getLong();
        }
        return -1L;
    }
}
