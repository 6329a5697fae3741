/*
 * Value pair of a start time and a nanosecond duration, compared and hashed on both fields and
 * printed in milliseconds.
 */
package unnamed;

public final class TimeSpan {
    public long durationNanos;
    public final long startTime;

    public TimeSpan(long startTime, long durationNanos) {
        this.startTime = startTime;
        this.durationNanos = durationNanos;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeSpan)) {
            return false;
        }
        TimeSpan timeSpan = (TimeSpan) other;
        return this.startTime == timeSpan.startTime && this.durationNanos == timeSpan.durationNanos;
    }

    @Override
    public final int hashCode() {
        // Example: start hash 2 and duration hash 5 give 2 * 31 + 5 = 67.
        int startHash = Long.hashCode(this.startTime) * 31;
        return Long.hashCode(this.durationNanos) + startHash;
    }

    @Override
    public final String toString() {
        // Example: 1,500,000 ns prints as "1.5ms"; the division is done in double, so fractions
        // are kept.
        return (this.durationNanos / 1000000.0d) + "ms";
    }
}
