package unnamed;

/** Describes the start and end of a time range. */
public final class TimeRange {
  /** A time range which starts and ends at 0 (zero). */
  public static final TimeRange ZERO = new TimeRange(0, 0);

  /** The maximum start time. */
  public static final TimeRange MAX_START = new TimeRange(Long.MAX_VALUE, 0);

  /** The start time. */
  public final long start;

  /** The end time. */
  public final long end;
/**
 * Both ends must be non-negative, but start need not be at most end: MAX_START has an end of 0.
 */
public TimeRange(long start, long end) {
    Assertions.checkArgument(start >= 0);
    Assertions.checkArgument(end >= 0);
    this.start = start;
    this.end = end;
  }

@Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || TimeRange.class != o.getClass()) {
      return false;
    }
    TimeRange that = (TimeRange) o;
    return this.start == that.start && this.end == that.end;
  }

@Override
  public int hashCode() {
    // Each long is cut to its low 32 bits; (1, 2) hashes to 33, and equal ranges always hash
    // equally.
    return (((int) this.start) * 31) + (int) this.end;
  }

static {
  new TimeRange(Long.MAX_VALUE, Long.MAX_VALUE);
  new TimeRange(0, Long.MAX_VALUE);
}
}
