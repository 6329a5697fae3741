/*
 * Maps playback time to byte offsets by straight-line interpolation across the source's byte
 * range, treating seeker.initState as a count per second.
 */
package unnamed;

import java.math.BigInteger;

public final class LinearSeekMap implements SeekMap {
    public final LinearSeekSource source;

    public LinearSeekMap(LinearSeekSource source) {
        this.source = source;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        // Duration is scale divided by initState, in microseconds: scale 441000 with initState
        // 44100 gives 10,000,000.
        return (this.source.scale * 1000000L) / this.source.seeker.initState;
    }

    @Override
    public final SeekResult getSeekPoints(long timeUs) {
        LinearSeekSource source = this.source;
        // The time becomes a count, which BigInteger scales to bytes without long overflow; 30000
        // is then subtracted, so start 0, end 1000000, scale 441000 and 5 s give 470000.
        long totalQueuedSamples = (source.seeker.initState * timeUs) / 1000000L;
        long start = source.start;
        // Interpolate the byte position linearly between start and end
        long division = (BigInteger.valueOf(totalQueuedSamples).multiply(BigInteger.valueOf(source.end - start)).divide(BigInteger.valueOf(source.scale)).longValue() + start) - 30000L;

        long leftPosition = source.start;
        // The clamp keeps the offset between start and end-1, so early times that go negative land
        // on start; the same point is used for both sides of the result.
        SeekPoint seekPoint = new SeekPoint(timeUs, Math.max(leftPosition, Math.min(division, source.end - 1)));
        return new SeekResult(seekPoint, seekPoint);
    }
}
