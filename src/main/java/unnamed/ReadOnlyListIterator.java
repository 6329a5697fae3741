/*
 * Iterates a reversed view by driving a list iterator over the source in the opposite direction:
 * next and hasNext use the delegate's previous side and the reverse, and indices are mirrored
 * against the view's size. Every mutating operation throws.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator implements ListIterator, IteratorMarker {
    public final ReadOnlyList2 list;
    public final ListIterator delegate;

    public ReadOnlyListIterator(ReadOnlyList2 readOnlyList, int index) {
        list = readOnlyList;
        delegate = readOnlyList.source.listIterator(ReversedIndices.reversePositionIndex(index, readOnlyList));
    }

    public void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    public boolean hasPrevious() {
        return delegate.hasNext();
    }

    public Object next() {
        return delegate.previous();
    }

    public int nextIndex() {
        int previousIndex = delegate.previousIndex();
        // With size 5 and the delegate's previousIndex at 4 at the start of a reversed walk,
        // nextIndex is 5 - 1 - 4 = 0.
        return list.size() - 1 - previousIndex;
    }

    public Object previous() {
        return delegate.next();
    }

    public int previousIndex() {
        int nextIndex = delegate.nextIndex();
        // Mirrors the same way: with size 5 and delegate nextIndex 5, the result is -1, before the
        // first element.
        return list.size() - 1 - nextIndex;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
