/*
 * Gives entry-set views membership and removal by looking entries up in the backing map of the
 * EntrySetView that this must be.
 */
package unnamed;

import java.util.Map;

public abstract class MapEntrySetBase<E extends Map.Entry<? extends K, ? extends V>, K, V> extends BaseCollection<E> {
    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        EntrySetView entrySetCollection = (EntrySetView) this;
        Object key = entry.getKey();
        CustomMap backingMap = entrySetCollection.map;
        Object value = backingMap.get(key);

        // A null lookup can mean an absent key or a key mapped to null, so containsKey tells them
        // apart: the entry (k, null) matches only when k is present.
        if (value != null) {
            return value.equals(entry.getValue());
        } else {
            return entry.getValue() == null && backingMap.containsKey(entry.getKey());
        }
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry) o;
            EntrySetView entrySetCollection = (EntrySetView) this;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Removes the entry only if the key currently maps to an equal value.
            return entrySetCollection.map.remove(key, value);
        }
    }
}
