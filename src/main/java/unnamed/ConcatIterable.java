/*
 * Iterates the first list and then the second through a ConcatIterator; the owner argument is
 * taken but not stored.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ConcatIterable implements Iterable
{
    public final List first;
    public final List second;
    
    public ConcatIterable(final IterableOwner owner, final List first, final List second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public Iterator iterator() {
        // Each call builds fresh iterators over both lists, so the iterable can be walked many
        // times.
        return new ConcatIterator(this.first.iterator(), this.second.iterator());
    }
}
