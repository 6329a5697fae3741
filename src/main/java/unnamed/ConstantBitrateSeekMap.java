/*
 * Seek map for a stream whose data is spread evenly over time. A requested time is first converted
 * through the timeline, then SeekPositionMath turns it into a byte position using the data size,
 * start offset, frame length and bitrate. The map always reports itself as seekable.
 */
package unnamed;

public final class ConstantBitrateSeekMap implements SeekMap2 {
    public final long bitrate;
    public final SeekTimeline timeline;
    public final long durationUs;
    public final long dataSizeBytes;
    public final long dataStartPosition;
    public final long frameLength;

    public ConstantBitrateSeekMap(SeekTimeline timeline, long durationUs, long dataSizeBytes, long dataStartPosition, long frameLength, long bitrate) {
        this.timeline = timeline;
        this.durationUs = durationUs;
        this.dataSizeBytes = dataSizeBytes;
        this.dataStartPosition = dataStartPosition;
        this.frameLength = frameLength;
        this.bitrate = bitrate;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        // Any time can be mapped to a position, so seeking is always allowed.
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long converted = this.timeline.convert(timeUs);
        long position = SeekPositionMath.compute(converted, 0L, this.dataSizeBytes, this.dataStartPosition, this.frameLength, this.bitrate);
        PlaybackPosition seekPoint;
        // Both entries of the pair are the same point, so no two candidates are offered; the point
        // keeps the requested timeUs, not the converted value.
        return new SeekPoints(seekPoint = new PlaybackPosition(timeUs, position), seekPoint);
    }
}
