/*
 * String list iterator over an UnmodifiableListView's source list, starting at the given index.
 * Navigation delegates to that iterator, while add, remove and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator<String> {
    public final ListIterator delegate;

    public ReadOnlyStringListIterator(UnmodifiableListView unmodifiableListView, int i) {
        this.delegate = unmodifiableListView.source.listIterator(i);
    }

    @Override
    public void add(String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public String next() {
        // Elements are cast to String, so a non-String element in the source throws
        // ClassCastException here and in previous.
        return (String) this.delegate.next();
    }

    @Override
    public int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public String previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(String str) {
        throw new UnsupportedOperationException();
    }
}
