/*
 * Walks the wrapped list backward by swapping next with previous and hasNext with hasPrevious.
 * Indexes reported to callers are mirrored through the view's size, and remove and set act on
 * whichever element the delegate last returned.
 */
package unnamed;

import java.util.ListIterator;

public final class ReversedListIterator<T> implements ListIterator<T>, IteratorMarker {
    public final ListIterator<T> delegate;
    public final ReversedList<T> reversedList;

    public ReversedListIterator(ReversedList<T> reversedList, int index) {
        this.reversedList = reversedList;
        // The view position is turned into a position in the wrapped list before the delegate
        // iterator is opened there.
        this.delegate = reversedList.delegate.listIterator(CollectionIndexes.toPositionIndex(index, reversedList));
    }

    @Override // java.util.ListIterator
    public final void add(T element) {
        this.delegate.add(element);
        // The delegate inserts before its cursor and then moves past the new element, so stepping
        // back leaves it on the previous side of this view. Take a wrapped list [a,b], shown as
        // [b,a], with the cursor after b. add(x) gives [a,x,b]; next then returns a and previous
        // returns x, as the ListIterator contract requires.
        this.delegate.previous();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.delegate.hasNext();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final T next() {
        return this.delegate.previous();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        // Mirrors the delegate's index through the size: with size 3 and the delegate cursor at
        // the end, previousIndex is 2, so nextIndex is 3-1-2 = 0.
        return this.reversedList.size() - 1 - this.delegate.previousIndex();
    }

    @Override // java.util.ListIterator
    public final T previous() {
        return this.delegate.next();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.reversedList.size() - 1 - this.delegate.nextIndex();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        this.delegate.remove();
    }

    @Override // java.util.ListIterator
    public final void set(T element) {
        this.delegate.set(element);
    }
}
