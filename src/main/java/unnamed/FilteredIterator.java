/*
 * Lazily yields only the elements of the wrapped iterator that the ItemFilter accepts, and
 * consumes the wrapped iterator as it goes.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterator extends ComputingIterator {
    public final Iterator iterator;
    public final ItemFilter predicate;

    public FilteredIterator(Iterator iterator, ItemFilter predicate) {
        this.iterator = iterator;
        this.predicate = predicate;
    }

    @Override
    public final Object computeNext() {
        Iterator it = this.iterator;
        // Rejected elements are skipped; for example, with [1, 2, 3] and an even-number filter,
        // the first call consumes 1 and returns 2.
        while (it.hasNext()) {
            Object next = it.next();
            if (predicate.matches(next)) {
                return next;
            }
        }
        // no more matching elements
        this.state = 3;
        return null;
    }
}
