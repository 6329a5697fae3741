/*
 * Supplies an immutable set that merges single values from one list of sources with whole
 * collections from another. getValue reads every source first to total the element count, so the
 * HashSet is sized up front, then adds all elements. Duplicates across sources collapse into one
 * entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MergedSetProvider implements TypedSource2 {

    public static final int ZERO = 0;
    public final List first;
    public final List second;

    @Override
    public final Set getValue() {
        // Each element of first is a ValueSource yielding one element; each element of second
        // yields a Collection.
        List first = this.first;
        int firstSize = first.size();

        List second = this.second;
        // Each collection is kept here after one getValue call, so every source in second is read
        // only once.
        ArrayList secondSizes = new ArrayList(second.size());

        int size = second.size();
        for (int i = 0; i < size; i++) {
            ValueSource component = (ValueSource) second.get(i);

            Object value = component.getValue();
            Collection collection = (Collection) value;

            firstSize += collection.size();
            secondSizes.add(collection);
        }

        // HashSet capacity that holds all elements without rehashing
        int initialSetSize = firstSize < 3 ? firstSize + 1
                : firstSize < 1073741824 ? (int) (firstSize / 0.75F + 1.0F) : Integer.MAX_VALUE;

        // Sizing examples: 2 elements give 3, 12 give 12 / 0.75 + 1 = 17, and 2^30 or more give
        // Integer.MAX_VALUE.
        HashSet mergedSet = new HashSet(initialSetSize);

        int firstLen = first.size();
        for (int i = 0; i < firstLen; i++) {

            ValueSource component = (ValueSource) first.get(i);

            Object obj = component.getValue();
            // A null value throws a NullPointerException instead of being added to the set.
            obj.getClass();

            mergedSet.add(obj);
        }

        int setCount = secondSizes.size();
        for (int i = 0; i < setCount; i++) {
            Object collectionObj = secondSizes.get(i);

            Collection collection = (Collection) collectionObj;

            Iterator mainSetIterator = collection.iterator();
            while (mainSetIterator.hasNext()) {

                Object item = mainSetIterator.next();

                // The same null rejection applies to elements of the collections.
                item.getClass();

                mergedSet.add(item);
            }
        }

        // Callers get a read-only view; add or remove on it throws UnsupportedOperationException.
        return Collections.unmodifiableSet(mergedSet);
    }

    public MergedSetProvider(List list, List list2) {
        first = list;
        second = list2;
    }

    /**
     * Returns a new BatchingWriter built from the two bounds.
     */
    public static BatchingWriter range(int i, int i2) {
        var ref = new BatchingWriter(i, i2);
        return ref;
    }

    static {
        NullableHolder.nonNull(Collections.EMPTY_SET);
    }
}
