/*
 * Entry of a SortedEntryMap that orders by key and otherwise follows the Map.Entry rules for
 * equals and hashCode, so it equals any other entry with equal key and value. Value changes go
 * through the owner, which checks mutability first.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Map.Entry, Comparable {

    public final SortedEntryMap owner;

    public final Comparable key;

    public Object value;

    public MapEntry(SortedEntryMap sortedEntryMap, Comparable comparable, Object obj) {
        this.owner = sortedEntryMap;
        this.key = comparable;
        this.value = obj;
    }

    /**
     * Compares keys only; the argument must be a MapEntry and this key non-null, or a
     * ClassCastException or NullPointerException follows.
     */
    @Override
    public final int compareTo(Object o) {
        MapEntry mapEntry = (MapEntry) o;
        Comparable comparable = this.key;
        Comparable comparable2 = mapEntry.key;
        return comparable.compareTo(comparable2);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object otherKey = entry.getKey();

            Object key = getKey();
            if ((key == null ? otherKey == null : key.equals(otherKey))) {
                Object otherValue = entry.getValue();

                Object value = getValue();
                if ((value == null ? otherValue == null : value.equals(otherValue))) {
                    return true;
                }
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
        Comparable comparable = this.key;
        int keyHash = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        // Key hash XOR value hash, with null counting as 0; hashes 6 and 3 give 5.
        return keyHash ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        // checkMutable runs before the write, so if it throws the value stays unchanged.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
