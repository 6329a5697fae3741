/*
 * Pairs a string with a long timestamp. The no-argument constructor gives a null value and a
 * timestamp of -1.
 */
package unnamed;

public final class TimestampedValue {
    public final String value;
    public final long timestamp;

    public TimestampedValue(long timestamp, String value) {
        this.value = value;
        this.timestamp = timestamp;
    }

    public TimestampedValue() {
        this.value = null;
        this.timestamp = -1L;
    }
}
