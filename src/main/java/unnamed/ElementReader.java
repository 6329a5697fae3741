/*
 * Holds an element reader's parsing state and reads unsigned big-endian integers of up to eight
 * bytes through a reusable scratch buffer.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;

public final class ElementReader {
    public long elementSize;
    public ElementHandler sampleReader;
    public final byte[] scratch = new byte[8];
    public final ArrayDeque elementStack = new ArrayDeque();
    public final SizeReader reader = new SizeReader();
    public int readState = 0;
    public int elementId;

    /** Reads {@code length} bytes from the input as a big-endian unsigned value. */
    public final long readUnsigned(ByteInput input, int length) throws IOException {
        input.readFully(this.scratch, 0, length);
        long value = 0;
        for (int index = 0; index < length; index++) {
            // Masking with 255 stops sign extension of negative bytes, so bytes 0x01 0xFF with
            // length 2 give (1 << 8) | 255 = 511. Lengths above 8 do not fit the scratch array.
            value = (value << 8) | (this.scratch[index] & 255);
        }
        return value;
    }
}
