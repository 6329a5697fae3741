/*
 * Iterates a LazyList by index over its cached items and pulls from the list's source only when
 * the cache runs out. Pulled items are appended to the shared items list, so other iterators over
 * the same LazyList see them without pulling again.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class LazyListIterator implements Iterator {
    public final LazyList lazyList;
    public int index;

    public LazyListIterator(LazyList lazyList) {
        this.lazyList = lazyList;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        int i = this.index;
        LazyList lazyList = this.lazyList;
        // True while cached items remain past index or the source can supply more.
        return i < lazyList.items.size() || lazyList.source.hasNext();
    }

    @Override
    public final Object next() {
        int i = this.index;
        LazyList lazyList = this.lazyList;
        List list = lazyList.items;
        if (i < list.size()) {
            List list2 = lazyList.items;
            int i2 = this.index;
            this.index = i2 + 1;
            return list2.get(i2);
        }
        // On a cache miss, one source item is appended and next() recurses. The recursion then
        // finds that item at index and returns it.
        list.add(lazyList.source.next());
        return next();
    }

    @Override
    public final void remove() {
        // Removal is refused because it would shift indexes that other iterators rely on.
        throw new UnsupportedOperationException();
    }
}
