/*
 * Maps between stream positions and playback times by linear interpolation over two parallel
 * tables, with times kept in milliseconds and converted to microseconds at the interface. Seeking
 * clamps the time and interpolates a position. Reverse lookups interpolate a time.
 */
package unnamed;

import android.util.Pair;

public final class InterpolatingSeekMap implements PositionSeeker {
    public final long durationUs;
    public final long[] positions;
    public final long[] timesUs;

    public InterpolatingSeekMap(long durationUs, long[] positions, long[] timesUs) {
        this.positions = positions;
        this.timesUs = timesUs;
        // For this sentinel, the duration falls back to the last time entry in microseconds, so
        // timesUs must then be non-empty.
        this.durationUs = durationUs == -9223372036854775807L ? TimeUtil.msToUs(timesUs[timesUs.length - 1]) : durationUs;
    }

    // Linearly interpolates the y value for x between the nearest reference points.
    public static Pair interpolate(long x, long[] xValues, long[] yValues) {
        // For example, with x {0,100,200}, y {0,1000,4000} and x=150: floor index 1, fraction 0.5,
        // y=1000+0.5*3000=2500. Past the last point, the last pair itself is returned. Equal
        // neighbours give fraction 0, so y0.
        int floorIndex = TimeUtil.binarySearchFloor(xValues, x, true);
        long x0 = xValues[floorIndex];
        long y0 = yValues[floorIndex];
        int nextIndex = floorIndex + 1;
        if (nextIndex == xValues.length) {
            return Pair.create(Long.valueOf(x0), Long.valueOf(y0));
        }
        long x1 = xValues[nextIndex];
        long y = (long) ((x1 == x0 ? 0.0d : ((double) x - x0) / (x1 - x0)) * (yValues[nextIndex] - y0)) + y0;
        return Pair.create(Long.valueOf(x), Long.valueOf(y));
    }

    @Override // unnamed.PositionSeeker
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // unnamed.PositionSeeker
    public final long getPositionForTime(long position) {
        // Position is looked up against positions, and the interpolated millisecond time becomes
        // microseconds.
        return TimeUtil.msToUs(((Long) interpolate(position, this.positions, this.timesUs).second).longValue());
    }

    @Override // unnamed.PositionSeeker
    public final SeekPointPair getSeekPoints(long timeUs) {
        long position;
        String tag = TimeUtil.TAG;
        // The time is clamped to 0..durationUs and turned into milliseconds before lookup against
        // timesUs.
        Pair pair = interpolate(TimeUtil.usToMs(Math.max(0L, Math.min(timeUs, this.durationUs))), this.timesUs, this.positions);
        long msToUs = TimeUtil.msToUs(((Long) pair.first).longValue());
        position = ((Long) pair.second).longValue();
        PlaybackPosition playbackPosition = new PlaybackPosition(msToUs, position);
        // Start and end seek points are the same single interpolated point.
        return new SeekPointPair(playbackPosition, playbackPosition);
    }

    @Override // unnamed.PositionSeeker
    public final boolean isSeekable() {
        return true;
    }

    @Override // unnamed.PositionSeeker
    public final long getStartTimeUs() {
        return -1L;
    }

    @Override // unnamed.PositionSeeker
    public final int getBitrate() {
        return -2147483647;
    }
}
