/*
 * Wraps one byte as a ValueHolder with value equality: two instances are equal exactly when their
 * bytes match.
 */
package unnamed;

public final class ByteValue extends ValueHolder {
    public final byte value;

    public ByteValue(byte value2) {
        this.value = value2;
    }

    @Override
    public final Object getValue() {
        // The byte is autoboxed to a Byte on each call.
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ByteValue)) {
            return false;
        }
        return ((ByteValue) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        // Byte.hashCode keeps the hash consistent with equals.
        return Byte.hashCode(this.value);
    }
}
