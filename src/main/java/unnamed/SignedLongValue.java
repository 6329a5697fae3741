/*
 * Comparable long value that orders first by sign rank and then by magnitude, and compares for
 * equality by exact class and value.
 */
package unnamed;

import java.util.Arrays;

public final class SignedLongValue extends ValueBase {
    public final long value;

    public SignedLongValue(long j) {
        this.value = j;
    }

    @Override
    public final int typeRank() {
        // Non-negative values pass byte 0 to signRank and negative ones pass 32, so sign alone
        // decides which rank is used.
        return ValueBase.signRank(this.value >= 0 ? (byte) 0 : (byte) 32);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        ValueBase valueBase = (ValueBase) obj;
        // Different ranks are ordered by their difference. Equal ranks require the other value to
        // be a SignedLongValue, or the cast throws ClassCastException.
        if (typeRank() != valueBase.typeRank()) {
            return typeRank() - valueBase.typeRank();
        }
        SignedLongValue signedLongValue = (SignedLongValue) valueBase;
        // Within one rank, magnitude decides: -5 against -3 gives 5 > 3 and returns 1.
        long abs = Math.abs(this.value);
        long abs2 = Math.abs(signedLongValue.value);
        if (abs < abs2) {
            return -1;
        }
        return abs > abs2 ? 1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SignedLongValue.class == obj.getClass()) {
            return this.value == ((SignedLongValue) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal values always have equal ranks, so including the rank keeps hashCode consistent
        // with equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(typeRank()), Long.valueOf(this.value)});
    }

    @Override
    public final String toString() {
        return Long.toString(this.value);
    }
}
