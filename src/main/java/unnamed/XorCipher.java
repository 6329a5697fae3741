/*
 * XORs buffer bytes in place with a repeating key, segment by segment, starting from the given
 * segment. The key index carries across segments, so the key sequence stays continuous.
 */
package unnamed;

public final class XorCipher {
    public static void xorWithKey(Buffer3.Segment segment, byte[] key) {
        segment.getClass();
        key.getClass();
        int length = key.length;
        int keyIndex = 0;
        long offset;
        do {
            byte[] data = segment.data;
            int pos = segment.start;
            int end = segment.end;
            if (data != null) {
                while (pos < end) {
                    // With a three-byte key, the fourth byte processed uses key[0] again; an empty
                    // key throws ArithmeticException on the first byte.
                    int i = keyIndex % length;
                    data[pos] = (byte) (data[pos] ^ key[i]);
                    pos++;
                    keyIndex = i + 1;
                }
            }
            long currentOffset = segment.offset;
            Buffer3 buffer3 = segment.buffer;
            buffer3.getClass();
            if (currentOffset == buffer3.size) {
                Logger3.report("no more bytes");
                return;
            }
            // The next seek target is the end of this segment, or 0 when the offset is -1. The
            // loop stops when seek returns -1 or when the offset equals the buffer size.
            offset = segment.offset;
        } while (segment.seek(offset == -1L ? 0L : offset + (segment.end - segment.start)) != -1);
    }
}
