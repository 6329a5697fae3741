/*
 * Holds a timestamp, a lock object, and a last timestamp that starts at Long.MIN_VALUE.
 */
package unnamed;

public final class TimestampHolder3 {

    public long lastTimestamp = Long.MIN_VALUE;
    public final Object lock = new Object();
    public long timestamp;

    public TimestampHolder3(long timestamp) {
        this.timestamp = timestamp;
    }
}
