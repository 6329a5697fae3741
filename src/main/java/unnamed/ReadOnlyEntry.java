/*
 * Fixed key-value pair usable as a map entry. Both parts are set once in the constructor, and
 * setValue always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;

public final class ReadOnlyEntry implements Map.Entry, Cursor2 {
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(Object k, Object v2) {
        this.key = k;
        this.value = v2;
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
    public final Object setValue(Object v2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
