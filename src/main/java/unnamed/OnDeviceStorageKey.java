/*
 * Immutable key of an id and an eventType, exposed through TimestampedValue2 as getTimeUs and
 * getIndex, with value equality, hashing and a fixed-format string.
 */
package unnamed;

public final class OnDeviceStorageKey extends TimestampedValue2 {
    public final long id;
    public final int eventType;

    public OnDeviceStorageKey(long id, int eventType) {
        this.id = id;
        this.eventType = eventType;
    }

    @Override
    public final long getTimeUs() {
        return this.id;
    }

    @Override
    public final int getIndex() {
        return this.eventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any TimestampedValue2 and compares only the two getters, so another
        // subclass holding the same values is equal.
        if (!(obj instanceof TimestampedValue2)) {
            return false;
        }
        TimestampedValue2 other = (TimestampedValue2) obj;
        return this.id == other.getTimeUs() && this.eventType == other.getIndex();
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The id's halves are xored, xored with 1000003, multiplied by 1000003 with int
        // wraparound, then xored with eventType.
        return ((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.eventType;
    }

    @Override
    public final String toString() {
        long id = this.id;
        int idLength = String.valueOf(id).length();
        int eventType = this.eventType;
        // 34 is the length of the two labels (22 + 12), and the extra 1 is the closing brace; id
        // 42 and eventType 7 give 38, the exact length.
        int capacity = idLength + 34 + String.valueOf(eventType).length();
        StringBuilder sb = new StringBuilder(capacity + 1);
        BuilderAppends.appendLabeledLong(sb, "OnDeviceStorageKey{id=", id, ", eventType=");
        return BuilderResults.appendAndBuild(eventType, "}", sb);
    }
}
