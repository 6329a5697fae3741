/*
 * Value object holding a single long timestamp; equals and hashCode depend only on that value.
 */
package unnamed;

public final class EventTimestamp {
    public final long timestamp;

    public EventTimestamp(long timestamp) {
        super();
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        return o == this || o instanceof EventTimestamp && this.timestamp == ((EventTimestamp)o).timestamp;
    }

    @Override
    public final int hashCode() {
        long value = this.timestamp;
        // Folds the high and low 32 bits together as Long.hashCode does, then XORs in a fixed
        // constant.
        return 0xd4d2d6c0 ^ (int)(value >>> 32 ^ value);
    }

    @Override
    public final String toString() {
        return "EventRecord{eventType=" + 3 + ", eventTimestamp=" + this.timestamp + '}';
    }
}
