/*
 * Reads the source list through reversed positions and hands out iterators that walk the source
 * backwards.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** Read-only view of a list in reverse order. */
public final class ReadOnlyList2<T> extends AbstractSnapshotList<T> {
    public final List<T> source;

    public ReadOnlyList2(List<? extends T> list) {
        // getClass rejects a null list with a NullPointerException.
        list.getClass();
        // The source reference is kept, not copied, so later changes to it show through this view.
        this.source = (List<T>) list;
    }

    @Override
    public final int getSize() {
        return source.size();
    }

    public T get(int i) {
        return source.get(ReversedIndices.reverseElementIndex(i, this));
    }

    public Iterator<T> iterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    public ListIterator<T> listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    public ListIterator<T> listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }
}
