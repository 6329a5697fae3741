/*
 * Immutable lookup key made of an operation, its data and a string. Its hash is computed once in
 * the constructor from all three parts, and equals compares the same three parts.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey2<O extends Operation.Data> {
    public final Operation operation;
    public final Operation.Data data;
    public final String key;
    public final int hash;

    public CacheKey2(Operation operation, Operation.Data data, String key) {
        this.operation = operation;
        this.data = data;
        this.key = key;
        // Arrays.hashCode combines the three values in order. The fields are final, so the value
        // computed here stays correct for the key's lifetime.
        this.hash = Arrays.hashCode(new Object[]{operation, data, key});
    }

    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that == this) {
            return true;
        } else if (!(that instanceof CacheKey2)) {
            return false;
        } else {
            CacheKey2 other = (CacheKey2) that;
            // The type parameter plays no part here, so two keys that differ only in O compare
            // equal.
            return Equality.equal(this.operation, other.operation) && Equality.equal(this.data, other.data) && Equality.equal(this.key, other.key);
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
