/*
 * Reads variable-size integers where the first set bit of the leading byte gives the byte count,
 * from 1 to 8. state records that the leading byte and length are already known. A call whose
 * remaining-bytes read threw an exception therefore resumes without reading the first byte again.
 */
package unnamed;

import java.io.IOException;

public final class VarintReader {

    public static final long[] LENGTH_MASKS = { 128, 64, 32, 16, 8, 4, 2, 1 };

    public final byte[] scratch = new byte[8];
    public int state;
    public int length;

    public VarintReader() {
    }

    public static long decodeVarint(byte[] data, int length, boolean stripMask) {
        long result = data[0] & 0xFF;
        if (stripMask) {
            // Example: length 2 clears bit 64, so 0x41 followed by 0x05 decodes to 0x105 = 261.
            result &= ~LENGTH_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            result = (result << 8) | (data[i] & 0xFF);
        }
        return result;
    }

    public final long readVarint(StreamInput input, boolean allowEndOfInput, boolean stripMask, int maxLength) throws IOException {
        if (state == 0) {
            boolean success = input.tryReadFully(scratch, 0, 1, allowEndOfInput);

            // -1 reports that the leading byte could not be read.
            if (!success) return -1;

            int val = (scratch[0]) & 0xff;

            // The first set bit of the leading byte gives the total length in bytes.
            for (int i = 0; i < 8; i++) {
                if ((LENGTH_MASKS[i] & val) != 0) {
                    length = i + 1;
                    break;
                } else {
                    length = -1;
                }
            }
            // A zero leading byte has no set bit, so length stays -1.
            if (length == -1) {
                Logger3.d("No valid varint length mask found");
                return 0;
            }

            state = 1;
        }
        if (length > maxLength) {
            state = 0;
            // -2 means the encoded length exceeds maxLength; state resets, so the next call reads
            // a new leading byte.
            return -2;
        }
        if (length != 1) {
            input.readFully(scratch, 1, length - 1);
        }
        state = 0;
        return decodeVarint(scratch, length, stripMask);
    }
}
