/*
 * A value key made of three classes: first and second must be non-null for equals and hashCode,
 * while third may be null.
 */
package unnamed;

public final class MultiClassKey {
    /**
     * The fields are public and mutable, so a key changed after insertion into a hash map can no
     * longer be found there.
     */
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    /**
     * Leaves all three fields null; first and second must be set before equals or hashCode, which
     * call methods on them.
     */
    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean samePair;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        if (!this.first.equals(multiClassKey.first) || !this.second.equals(multiClassKey.second)) {
            samePair = false;
        } else {
            samePair = true;
        }
        if (!samePair) {
            return false;
        }
        // Third is compared with bothNullOrEqual, so two keys whose third is null match.
        return Util.bothNullOrEqual(this.third, multiClassKey.third);
    }

    @Override
    public final int hashCode() {
        int thirdHash;
        // The hash is (h(first) * 31 + h(second)) * 31 + h(third), with 0 for a null third; hashes
        // 1 and 2 with a null third give (31 + 2) * 31 = 1023.
        int hashCode = ((this.first.hashCode() * 31) + this.second.hashCode()) * 31;
        Class<?> cls = this.third;
        if (cls != null) {
            thirdHash = cls.hashCode();
        } else {
            thirdHash = 0;
        }
        return hashCode + thirdHash;
    }

    @Override
    public final String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }
}
