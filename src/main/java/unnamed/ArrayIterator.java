/*
 * Base for read-only iterators over the first size slots of an array. Subclasses read from index
 * onward, and reset rebinds the buffer, bound and cursor so an instance can be reused.
 */
package unnamed;

import java.util.Iterator;

public abstract class ArrayIterator<K, V, T> implements Iterator<T>, IteratorMarker {
    /**
     * Starts as a shared empty buffer until reset supplies one.
     */
    public Object[] items = EmptyArrays.EMPTY.buffer;

    public int size;

    public int index;

    /**
     * Stores all three values as given without checks, and hasNext then compares only index
     * against size.
     */
    public final void reset(Object[] buffer, int size, int index) {
        this.items = buffer;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    /**
     * This operation is not supported for read-only collection
     *
     * @throws UnsupportedOperationException always
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
