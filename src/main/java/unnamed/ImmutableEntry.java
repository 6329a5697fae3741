/*
 * Read-only Map.Entry pairing a key with a value. Equality and hashing follow the Map.Entry rules,
 * so it equals any other entry that has an equal key and an equal value.
 */
package unnamed;

import com.peltador.android.external.cache3.RemovalCause;

import java.util.Map;

public final class ImmutableEntry implements Map.Entry {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value, RemovalCause removalCause) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Any Map.Entry implementation can be equal to this one; keys, and likewise values, match
        // when both are null or when equals returns true.
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        Object otherKey = entry.getKey();
        Object ownKey = this.key;
        if (ownKey == otherKey || (ownKey != null && ownKey.equals(otherKey))) {
            Object otherValue = entry.getValue();
            Object ownValue = this.value;
            if (ownValue == otherValue || (ownValue != null && ownValue.equals(otherValue))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object ownKey = this.key;
        // A null key or value hashes as 0. For example, key hash 6 and value hash 3 give 6 ^ 3 =
        // 5.
        int keyHash = ownKey == null ? 0 : ownKey.hashCode();
        Object ownValue = this.value;
        return keyHash ^ (ownValue != null ? ownValue.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
