/*
 * Reports always seekable, a fixed duration of Long.MIN_VALUE + 1, and for any time one SeekPoint
 * built from that time and 0.
 */
package unnamed;

public final class SeekMapImpl implements SeekMap {
    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return -9223372036854775807L;
    }

    @Override
    public final SeekResult getSeekPoints(long timeUs) {
        SeekPoint seekPoint = new SeekPoint(timeUs, 0L);
        return new SeekResult(seekPoint, seekPoint);
    }
}
