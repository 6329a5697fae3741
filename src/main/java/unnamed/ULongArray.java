/*
 * Wraps a long[] as a read-only Collection and hands out each stored long as an UnsignedMath
 * object. Lookups unwrap an UnsignedMath to its value and scan the array linearly; any object that
 * is not an UnsignedMath never matches. Every method that would change the collection, including
 * the iterator's remove, throws UnsupportedOperationException. Size, emptiness and hashing all
 * read the array directly.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

@RuntimeTypeMarker
public final class ULongArray implements Collection, IteratorMarker {
    /**
     * The constructor keeps the caller's array reference. Writes the caller later makes to that
     * array show up in size, contains, iteration and hashCode.
     */
    public final long[] storage;

    @Override
    public final Object[] toArray() {
        return SharedUtils.collectionToArray(this);
    }

    public ULongArray(long[] storage) {
        this.storage = storage;
    }

    /**
     * Returns values[index] unchanged; an index outside 0..length-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final long elementAt(int index, long[] values) {
        long value = values[index];
        UnsignedMath.Companion companion = UnsignedMath.Companion;
        return value;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Example: with storage {1, 3}, value 3 stops the scan at i = 1 and gives true. Value 2
        // runs to the end, sets i to -1 and gives false.
        if (!(obj instanceof UnsignedMath)) {
            return false;
        }
        long element = ((UnsignedMath) obj).value;
        long[] values = storage;
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            }
            if (element == values[i]) {
                break;
            }
            i++;
        }
        return i >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterable iterable = (Iterable) collection;

        // An empty argument gives true without iterating. Otherwise the first element that is not
        // an UnsignedMath, or whose value is missing from storage, returns false at once.
        if (!((Collection) iterable).isEmpty()) {
            for (Object obj : iterable) {
                if (obj instanceof UnsignedMath) {
                    long element = ((UnsignedMath) obj).value;
                    long[] values = storage;
                    int length = values.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            i = -1;
                            break;
                        }
                        if (element == values[i]) {
                            break;
                        }
                        i++;
                    }
                    if (i >= 0) {
                        continue;
                    }
                    return false;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ULongArray) {
            long[] other = ((ULongArray) obj).storage;
            if (storage.equals(other)) {
                return true;
            }
        }
        return false;
    }

    public final long[] getStorage() {
        return storage;
    }

    @Override
    public final int hashCode() {
        // The hash depends on the array contents, so two wrappers over arrays with equal contents
        // hash alike.
        return Arrays.hashCode(storage);
    }

    @Override
    public final boolean isEmpty() {
        return storage.length == 0;
    }

    @Override
    public final Iterator<UnsignedMath> iterator() {
        return new UUIDIterator(storage);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return storage.length;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return SharedUtils.collectionToArrayInto(this, objArr);
    }

    @Override
    public final String toString() {
        return "ULongArray(storage=" + Arrays.toString(storage) + ")";
    }

    /**
     * Walks an array with a cursor index that starts at 0, boxing each long as it is returned.
     */
    public static final class UUIDIterator implements Iterator, IteratorMarker {
        public int index;
        public final long[] storage;

        public UUIDIterator(long[] array) {
            storage = array;
        }

        @Override
        public final boolean hasNext() {
            return index < storage.length;
        }

        @Override
        public final Object next() {
            int i = index;
            long[] jArr = storage;
            // The index advances only when an element exists. Past the end,
            // StringUtils.throwNoSuchElement is called with the index text and the cursor stays
            // put.
            if (i < jArr.length) {
                index = i + 1;
                long j = jArr[i];
                return new UnsignedMath(j);
            }
            StringUtils.throwNoSuchElement(String.valueOf(i));
            return null;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
