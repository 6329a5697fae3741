/*
 * Size-bounded cache that evicts the least recently used entries first, built on an access-ordered
 * LinkedHashMap. Every public method synchronizes on the cache, so size and map change together.
 * Subclasses set the cost of an item by overriding getSize, and are told about removals or
 * rejections through onItemEvicted. put adds the item's cost, subtracts any replaced entry's cost,
 * then trims from the eldest end until size is no more than maxSize.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    public final long maxSize;
    public long size;

    public final LinkedHashMap<T, Entry<Y>> map;

    public LruCache(long maxSize) {
        // With access order set to true, both get and put move the key to the end of the map, so
        // iteration starts at the least recently used entry, which trimToSize removes first.
        this.map = new LinkedHashMap<>(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    /**
     * Looking up a key also marks it as most recently used. An absent key returns null.
     */
    public final synchronized Y get(T key) {
        Entry<Y> entry = map.get(key);
        if (entry != null) {
            return entry.value;
        } else {
            return null;
        }
    }

    /**
     * By default every item costs 1, so maxSize acts as an entry count.
     */
    public int getSize(Y item) {
        return 1;
    }

    public void onItemEvicted(T key, Y item) {
    }

    public final synchronized Y put(T key, Y item) {
        int itemSize = getSize(item);
        long itemSizeLong = itemSize;
        // An item whose cost alone reaches maxSize is not stored: it is passed to onItemEvicted
        // and null is returned. For example, with maxSize 1 and the default cost of 1, nothing is
        // ever stored. Any existing entry for the key is left in place.
        if (itemSizeLong >= maxSize) {
            onItemEvicted(key, item);
            return null;
        } else {
            if (item != null) {
                this.size += itemSizeLong;
            }
            Entry<Y> previous = map.put(key, item == null ? null : new Entry<>(itemSize, item));
            // On replacement the old cost is subtracted. onItemEvicted runs only when the old
            // value is not equal to the new item.
            if (previous != null) {
                this.size -= previous.size;
                if (!previous.value.equals(item)) {
                    onItemEvicted(key, previous.value);
                }
            }
            trimToSize(maxSize);
            return previous != null ? previous.value : null;
        }
    }

    public final synchronized void trimToSize(long maxSize) {
        // With maxSize 3 and a cost of 1 per item, a fourth distinct put brings size to 4, and one
        // pass removes the eldest entry to bring it back to 3.
        while (this.size > maxSize) {
            Iterator<Map.Entry<T, Entry<Y>>> iterator = map.entrySet().iterator();
            Map.Entry<T, Entry<Y>> entry = iterator.next();
            Entry<Y> value = entry.getValue();
            size -= value.size;
            T key = entry.getKey();
            iterator.remove();
            onItemEvicted(key, value.value);
        }
    }

    /**
     * Records each value's cost at insertion, so removal subtracts exactly what was added even if
     * getSize would later return something else.
     */
    public static final class Entry<Y> {
        public final int size;
        public final Y value;

        public Entry(int size, Object value) {
            this.value = (Y) value;
            this.size = size;
        }
    }
}
