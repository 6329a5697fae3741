/*
 * Holds a byte array but gives the superclass only a copy of its first 25 bytes, while getBytes
 * returns the full array that was passed in.
 */
package unnamed;

import java.util.Arrays;

public final class ByteBlock extends ByteValue {
    public final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
