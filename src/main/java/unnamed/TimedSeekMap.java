/*
 * Seek map that always reports itself as seekable and maps a time to a position. getSeekPoints
 * converts the time with source, then passes it to ProgressInterpolator.interpolate along with
 * zero, the start time and position, and the end position and time.
 */
package unnamed;

public final class TimedSeekMap implements SeekableMap {
  public final TimestampConverter source;

  public final long durationUs;

  public final long startTimeUs;

  public final long startPosition;

  public final long endPosition;

  public final long endTimeUs;

  public TimedSeekMap(TimestampConverter timeline, long durationUs, long startTimeUs, long startPosition, long endPosition, long endTimeUs) {
    this.source = timeline;
    this.durationUs = durationUs;
    this.startTimeUs = startTimeUs;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
    this.endTimeUs = endTimeUs;
  }

  @Override
  public final long getDurationUs() {
    return this.durationUs;
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final SeekResult getSeekPoints(long timeUs) {
    long j = this.source.toTargetTime(timeUs);
    long j2 = this.endPosition;
    long j3 = this.endTimeUs;
    long interpolate = ProgressInterpolator.interpolate(j, 0L, this.startTimeUs, this.startPosition, j2, j3);
    SeekPosition seekPoint = new SeekPosition(timeUs, interpolate);
    // The same point is returned as both entries, and it keeps the requested timeUs rather than
    // the converted time.
    return new SeekResult(seekPoint, seekPoint);
  }
}
