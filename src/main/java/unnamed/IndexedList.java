/*
 * Abstract base for an iterable list addressed by index, with get, set, size and iterator left to
 * subclasses.
 */
package unnamed;

import java.util.Iterator;

public abstract class IndexedList<T> implements Iterable<T>, SnapshotListIterator {
    public abstract T get(int index);

    public abstract void set(int index, T item);

    public abstract int size();

    @Override
    public abstract Iterator<T> iterator();
}
