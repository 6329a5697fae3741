/*
 * Wraps one long holding two Dp floats, with x in the high 32 bits and y in the low 32, so
 * equality and hashing compare the packed long alone.
 */
package unnamed;

@RuntimeTypeMarker
public final class PackedDpOffset {

    public final long packedValue;

    public PackedDpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Packing 1.5 and 2.0 puts the bits of 1.5 above those of 2.0, and these two accessors take
     * them back apart.
     */
    public static final float xFromPacked(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float yFromPacked(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static String toStringImpl(long j) {
        // One reserved packed value prints as DpOffset.Unspecified rather than as a pair.
        if (j == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        return "(" + Dp.toDisplayString(xFromPacked(j)) + ", " + Dp.toDisplayString(yFromPacked(j)) + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedDpOffset) && this.packedValue == ((PackedDpOffset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedValue);
    }
}
