/*
 * Builds five-byte length prefixes whose first byte marks compression.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class MessagePrefixes {
    public static final ByteStringData EMPTY = ByteStringData.of(new byte[0]);

    // Five-byte prefix: a flag byte followed by the big-endian length
    public static final ByteStringData compressedPrefix(int length) {
        return ByteStringData.of(ByteBuffer.allocate(5).put((byte) 1).putInt(length).array());
    }

    public static final ByteStringData uncompressedPrefix(int length) {
        // For example, length 300 gives the bytes 0, 0, 0, 1, 44, where the leading 0 marks an
        // uncompressed body.
        return ByteStringData.of(ByteBuffer.allocate(5).put((byte) 0).putInt(length).array());
    }
}
