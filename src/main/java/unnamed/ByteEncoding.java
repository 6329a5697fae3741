/*
 * Builds five-byte frames: a one-byte tag of 0 or 1 followed by the int in big-endian order,
 * ByteBuffer's default; emptyFrame holds no bytes.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteEncoding {
    public static final ByteSequence emptyFrame = ByteSequence.from(new byte[0]);

    public static final ByteSequence encodeTypeOne(int i) {
        // For i = 1 the bytes are 01 00 00 00 01.
        ByteSequence encoded = ByteSequence.from(ByteBuffer.allocate(5).put((byte) 1).putInt(i).array());
        return encoded;
    }

    public static final ByteSequence encodeTypeZero(int i) {
        ByteSequence encoded = ByteSequence.from(ByteBuffer.allocate(5).put((byte) 0).putInt(i).array());
        return encoded;
    }
}
