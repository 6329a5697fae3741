/*
 * Lazily yields the elements of the first set that are also in the second, in the first set's
 * iteration order. It walks the first set's iterator and tests each element against the second
 * set.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class IntersectionIterator extends ComputingIterator {
    public final Iterator firstIterator;
    public final Set first;
    public final Set second;

    public IntersectionIterator(IntersectionSet intersectionSet, Set first, Set second) {
        super();
        this.first = first;
        this.second = second;
        this.firstIterator = this.first.iterator();
    }

    @Override
    public final Object computeNext() {
        while (true) {
            if (this.firstIterator.hasNext()) {
                Object element = this.firstIterator.next();
                if (!this.second.contains(element)) {
                    continue;
                }

                return element;
            }

            // No common element left.
            this.state = 3;
            return null;
        }
    }
}
