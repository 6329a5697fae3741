/*
 * Seek map over fixed-size blocks that begin at startUs. The number of whole blocks and the
 * duration are fixed at construction. A seek time is mapped to a clamped block index, the block's
 * position, and optionally the next block.
 */
package unnamed;

import java.math.RoundingMode;

public final class SegmentTimeline implements SeekMap2 {
    public final AudioFormatInfo config;
    public final int timescale;
    public final long startUs;
    public final long segmentCount;
    public final long durationUs;

    public SegmentTimeline(AudioFormatInfo format, int timescale, long startUs, long endUs) {
        this.config = format;
        this.timescale = timescale;
        this.startUs = startUs;
        long blockSize = format.blockSize;
        // Integer division drops a trailing partial block, and a blockSize of 0 throws
        // ArithmeticException.
        this.segmentCount = (endUs - startUs) / blockSize;
        this.durationUs = indexToTimeUs(this.segmentCount);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        long timescale = this.timescale;
        AudioFormatInfo config = this.config;
        // Maps the time to an index: with frameRate 44100, timescale 1 and timeUs 500000, the
        // result is 44100 × 500000 / 1000000 = 22050.
        long targetIndex = config.frameRate * timeUs / (timescale * 1000000L);
        String deviceInfo = TimeUtil.DEVICE_INFO;
        long lastIndex = this.segmentCount - 1L;
        // Clamped to the range 0 to segmentCount − 1. With no blocks, lastIndex is −1 and the
        // index becomes 0.
        long index = Math.max(0L, Math.min(targetIndex, lastIndex));
        long blockSize = config.blockSize;
        long indexTimeUs = indexToTimeUs(index);
        PlaybackPosition playbackPosition = new PlaybackPosition(indexTimeUs, index * blockSize + this.startUs);

        // When the chosen block starts before the requested time and is not the last one, the next
        // block is returned as the second point; otherwise both points are the same.
        if (indexTimeUs < timeUs && index != lastIndex) {
            long nextIndex = index + 1L;
            return new SeekPointPair(playbackPosition, new PlaybackPosition(indexToTimeUs(nextIndex), blockSize * nextIndex + this.startUs));
        }
        return new SeekPointPair(playbackPosition, playbackPosition);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    public final long indexToTimeUs(long index) {
        long frameRate = this.config.frameRate;
        // Converts back through TimeUtil.scaleLargeValue, using 1000000 and frameRate and rounding
        // down.
        return TimeUtil.scaleLargeValue(index * this.timescale, 1000000L, frameRate, RoundingMode.DOWN);
    }
}
