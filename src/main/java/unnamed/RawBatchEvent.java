/*
 * Holder of two byte arrays whose equals, hashCode and toString work on array contents; the arrays
 * are stored without copying, so changing them later changes equality and hash.
 */
package unnamed;

import java.util.Arrays;

public final class RawBatchEvent {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final byte[] data;
    public final byte[] metadata;

    public RawBatchEvent(byte[] data, byte[] metadata) {
        // Null arrays are rejected with a NullPointerException.
        data.getClass();
        metadata.getClass();
        this.data = data;
        this.metadata = metadata;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || RawBatchEvent.class != other.getClass()) {
            return false;
        }
        RawBatchEvent that = (RawBatchEvent) other;
        return Arrays.equals(this.data, that.data) && Arrays.equals(this.metadata, that.metadata);
    }

    public int hashCode() {
        // Combines the two content hashes with the usual factor 31, consistent with equals.
        return (Arrays.hashCode(this.data) * 31) + Arrays.hashCode(this.metadata);
    }

    public String toString() {
        return "RawBatchEvent(data=" + Arrays.toString(this.data) + ", metadata=" + Arrays.toString(this.metadata) + ")";
    }
}
