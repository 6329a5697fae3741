/*
 * Immutable event value with a fixed type of 3 and a caller-given timestamp. It compares equal to
 * any wtb with the same type and timestamp.
 */
package unnamed;

public final class EventRecord extends wtb {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(long j) {
        this.eventType = 3;
        this.eventTimestamp = j;
    }

    @Override
    public final int getEventType() {
        return this.eventType;
    }

    @Override
    public final long getEventTimestamp() {
        return this.eventTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof wtb) {
            wtb other = (wtb) obj;
            if (this.eventType == other.getEventType() && this.eventTimestamp == other.getEventTimestamp()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.eventTimestamp;
        // The timestamp's high and low 32 bits are XORed. 3 ^ 1000003 is 1000000, so the first
        // term is 1000000 × 1000003 in wrapping int arithmetic.
        return (this.eventType ^ 1000003) * 1000003 ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        int i = this.eventType;
        long j = this.eventTimestamp;
        StringBuilder sb = new StringBuilder("EventRecord{eventType=");
        sb.append(i);
        sb.append(", eventTimestamp=");
        // The text is finished by SrgbConverter.appendLongAndString, given the timestamp and the
        // closing brace.
        return SrgbConverter.appendLongAndString(j, "}", sb);
    }
}
