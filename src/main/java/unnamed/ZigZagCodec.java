package unnamed;

// Decodes zigzag-encoded values back to signed integers.
public class ZigZagCodec {

    /**
     * Example: 4 decodes to 2 and 3 to -2. The unsigned shift keeps the sign bit out.
     */
    public static int decodeInt(int i) {
        return (i >>> 1) ^ -(i & 1);
    }
    public static long decodeLong(long l) {
        return (l >>> 1) ^ -(l & 1L);
    }

}
