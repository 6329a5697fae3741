/*
 * Immutable pair of two longs with value equality; ZERO holds both as 0.
 */
package unnamed;

public final class LongPair {
    public static final LongPair ZERO = new LongPair(0L, 0L);
    public final long firstValue;
    public final long secondValue;

    public LongPair(long first, long second) {
        this.firstValue = first;
        this.secondValue = second;
    }

    /**
     * firstValue is compared with PackedValues.same while secondValue uses plain ==, and both must
     * match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean isPair = other instanceof LongPair;
            boolean result = false;
            if (!isPair) {
                return false;
            } else {
                LongPair otherPair = (LongPair) other;
                if (PackedValues.same(firstValue, otherPair.firstValue)) {
                    result = secondValue == otherPair.secondValue;
                }

                return result;
            }
        }
    }

    /**
     * Combines the two Long hashes as 31 times the first plus the second; for example, (1, 2)
     * gives 31 * 1 + 2 = 33.
     */
    public int hashCode() {
        int hash = Long.hashCode(firstValue);
        return Long.hashCode(secondValue) + hash * 31;
    }
}
