/*
 * Binary-search seeker that passes all its settings to SearchSeekerBase, plus a helper that reads
 * 32-bit big-endian integers.
 */
package unnamed;

public final class IntegerCodec extends SearchSeekerBase {
    public IntegerCodec(TimestampConverter converter, TimestampSearcher searcher, long duration, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, int minimumSearchRange) {
        super(converter, searcher, duration, floorTime, ceilingTime, floorPosition, ceilingPosition, minimumSearchRange);
    }

    public static int readBigEndianInt(byte[] bytes, int offset) {
        // Masking with 0xff stops sign extension, so bytes 00 00 01 02 give 258; offset+3 must be
        // inside the array.
        return ((bytes[offset] & 0xff) << 24) | ((bytes[offset + 1] & 0xff) << 16) | ((bytes[offset + 2] & 0xff) << 8) | (bytes[offset + 3] & 0xff);
    }
}
