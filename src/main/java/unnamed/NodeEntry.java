/*
 * Holds one key-value node of an EntryMap. Entries are ordered by key, and they follow the
 * Map.Entry contract for equality and hashing. Every value change first goes through the owning
 * map's ensureMutable.
 */
package unnamed;

import java.util.Map;

public final class NodeEntry implements Map.Entry, Comparable {
    /**
     * The map this entry belongs to; setValue consults it before every write.
     */
    public final EntryMap owner;
    public Object value;
    public final EntryKey key;

    public NodeEntry(EntryMap owner, EntryKey key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    /**
     * Orders entries by key alone; the argument must be a NodeEntry and this entry's key non-null,
     * or the cast or call fails.
     */
    @Override // java.lang.Comparable
    public final int compareTo(Object otherNode) {
        return this.key.compareTo(((NodeEntry) otherNode).key);
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) other;
                Object key = entry.getKey();
                EntryKey ownKey = this.key;
                // Keys and values are compared null-safely, so an entry equals any Map.Entry with
                // an equal key and value, whatever its class.
                if (ownKey == null ? key == null : ownKey.equals(key)) {
                    Object current = this.value;
                    Object value = entry.getValue();
                    return current == null ? value == null : current.equals(value);
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        int valueHash;
        EntryKey ownKey = this.key;
        int keyHash = ownKey == null ? 0 : ownKey.hashCode();
        Object current = this.value;
        if (current != null) {
            valueHash = current.hashCode();
        } else {
            valueHash = 0;
        }
        // Follows the Map.Entry hash rule, with null counted as 0; for example, key hash 6 and
        // value hash 3 give 6 ^ 3 = 5.
        return keyHash ^ valueHash;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object newSchema) {
        int state = EntryMap.sharedState;
        // ensureMutable runs before the assignment, so if it throws, the entry keeps its old
        // value.
        this.owner.ensureMutable();
        Object previous = this.value;
        this.value = newSchema;
        return previous;
    }

    @Override // java.lang.Object
    public final String toString() {
        // String.valueOf renders null as "null", so an entry with no key or value prints
        // null=null.
        return String.valueOf(this.key) + "=" + String.valueOf(this.value);
    }
}
