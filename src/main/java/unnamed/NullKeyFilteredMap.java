/*
 * Map view over a delegate that hides any null-key entry from containsKey, get, size, isEmpty and
 * hashing, while writes go straight to the delegate. entrySet and keySet are delegate views passed
 * through NullKeyFilter, and containsValue and hashCode work on that filtered entry set. A null
 * key stored through put therefore stays in the delegate but is not counted by size.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeyFilteredMap implements Map {
    public final Map delegate;

    public NullKeyFilteredMap(final Map delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.Map
    public void clear() {
        this.delegate.clear();
    }

    @Override // java.util.Map
    public boolean containsKey(final Object key) {
        // A null key is reported as absent even when the delegate holds one.
        if (key == null) {
            return false;
        }
        return this.delegate.containsKey(key);
    }

    @Override // java.util.Map
    public boolean containsValue(final Object value) {
        // Scans the filtered entrySet, so a value matches only on entries that pass NullKeyFilter;
        // a null value is found by identity.
        Iterator iterator = entrySet().iterator();
        if (value == null) {
            while (iterator.hasNext()) {
                if (((Map.Entry) iterator.next()).getValue() == null) {
                    return true;
                }
            }
        } else {
            while (iterator.hasNext()) {
                if (value.equals(((Map.Entry) iterator.next()).getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.util.Map
    public Set entrySet() {
        Set entries = this.delegate.entrySet();
        return SharedUtils3.createFilteredSet(entries, new NullKeyFilter(0));
    }

    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        return UiHelpers.equalsMap(o, this);
    }

    @Override // java.util.Map
    public Object get(final Object key) {
        if (key == null) {
            return null;
        }
        // Non-null lookups return the delegate's value cast to List, so stored values must be
        // Lists or this throws ClassCastException.
        return (List) this.delegate.get(key);
    }

    public int hashCode() {
        // Hashes the filtered entry set rather than the delegate.
        return SharedUtils3.computeSetHash(entrySet());
    }

    @Override // java.util.Map
    public boolean isEmpty() {
        Map map = this.delegate;
        if (map.isEmpty()) {
            return true;
        }
        // A delegate holding only a null-key entry counts as empty, in line with size, which
        // returns 0 in that case.
        if (map.size() == 1 && map.containsKey(null)) {
            return true;
        }
        return false;
    }

    @Override // java.util.Map
    public Set keySet() {
        return SharedUtils3.createFilteredSet(this.delegate.keySet(), new NullKeyFilter(1));
    }

    @Override // java.util.Map
    public Object put(final Object key, final Object value) {
        // No null check: a null key stored here lands in the delegate but stays hidden from the
        // reads above.
        return this.delegate.put(key, value);
    }

    @Override // java.util.Map
    public void putAll(final Map from) {
        this.delegate.putAll(from);
    }

    @Override // java.util.Map
    public Object remove(final Object key) {
        return this.delegate.remove(key);
    }

    @Override // java.util.Map
    public int size() {
        Map map = this.delegate;
        int size = map.size();
        // The null-key entry is subtracted: for a delegate {null=a, k=b} the size is 2 and this
        // returns 1.
        if (map.containsKey(null)) {
            return size - 1;
        }
        return size;
    }

    public String toString() {
        return this.delegate.toString();
    }

    @Override // java.util.Map
    public Collection values() {
        return this.delegate.values();
    }
}
