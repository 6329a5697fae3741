/*
 * A mutable list view that presents the wrapped ArrayList in reverse order and writes every change
 * through to it. Index translation is handled by CollectionIndexes. get, set and removeAt use
 * element indexes. add and the iterators use position indexes, which may equal the size so that
 * the end of the list can be addressed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedList<T> extends BaseMutableList<T> {
    public final ArrayList delegate;

    public ReversedList(ArrayList list) {
        this.delegate = list;
    }

    @Override
    public final ListIterator<T> listIterator(int index) {
        return new ReversedListIterator<>(this, index);
    }

    @Override
    public final void add(int index, T element) {
        // Insertion uses a position rather than an element index, so add(size(), x) is valid here
        // as it is for List.
        this.delegate.add(CollectionIndexes.toPositionIndex(index, this), element);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override // unnamed.BaseMutableList
    public final int getSize() {
        return this.delegate.size();
    }

    @Override // unnamed.BaseMutableList
    public final T removeAt(int index) {
        return (T) this.delegate.remove(CollectionIndexes.toElementIndex(index, this));
    }

    @Override // java.util.List
    public final T get(int index) {
        return (T) this.delegate.get(CollectionIndexes.toElementIndex(index, this));
    }

    @Override
    public final Iterator<T> iterator() {
        // Plain iteration starts at position 0 of this view, which the iterator maps to the tail
        // of the wrapped list.
        return new ReversedListIterator<>(this, 0);
    }

    @Override // java.util.List
    public final ListIterator<T> listIterator() {
        return new ReversedListIterator<>(this, 0);
    }

    @Override
    public final T set(int index, T element) {
        return (T) this.delegate.set(CollectionIndexes.toElementIndex(index, this), element);
    }
}
