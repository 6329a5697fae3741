/*
 * readScrValueFromPack peeks nine bytes, checks fixed marker bits and packs selected bits into a
 * value of up to 33 bits. readIntBigEndian assembles a 32-bit int from four bytes.
 */
package unnamed;

public final class TimestampReader {
    public final AdContext trackBuffer = new AdContext();
    public long firstStcTime = -9223372036854775807L;
    public long lastStcTime = -9223372036854775807L;
    public long pendingStcTimestamp = -9223372036854775807L;
    public final ParsableByteArray scrScratch = new ParsableByteArray();
    public boolean seeking;
    public boolean started;
    public boolean finished;

    public static long readScrValueFromPack(ParsableByteArray packetBuffer) {
        // The position is saved and restored, so the buffer is not advanced. Fewer than nine
        // bytes, or a failed marker check, returns the sentinel.
        int limit = packetBuffer.position;
        if (packetBuffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] scrBytes = new byte[9];
        packetBuffer.readBytes(scrBytes, 0, 9);
        packetBuffer.setPosition(limit);
        if ((scrBytes[0] & 196) != 68 || (scrBytes[2] & 4) != 4 || (scrBytes[4] & 4) != 4 || (scrBytes[5] & 1) != 1 || (scrBytes[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        return ((((long) (scrBytes[0] & 3)) << 28) | (((long) (scrBytes[0] & 56)) >> 3 << 30) | (((long) (scrBytes[1] & 255)) << 20) | ((((long) (scrBytes[2] & 248)) >> 3) << 15) | (((long) (scrBytes[2] & 3)) << 13) | (((long) (scrBytes[3] & 255)) << 5) | ((((long) scrBytes[4]) & 248) >> 3));
    }

    public static final int readIntBigEndian(byte[] data, int offset) {
        // Bytes 00 00 01 BA at offset give 0x000001BA, which is 442.
        return (data[offset + 3] & 255) | ((data[offset] & 255) << 24) | ((data[offset + 1] & 255) << 16) | ((data[offset + 2] & 255) << 8);
    }
}
