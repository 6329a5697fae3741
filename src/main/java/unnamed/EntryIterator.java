/*
 * Iterator over map entries that hands each call to a delegate. Any entry whose value is a
 * MessageHolder2 is wrapped in a HolderEntry before it is returned; other entries pass through
 * unchanged.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
    public final Iterator delegate;

    public EntryIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        if (entry.getValue() instanceof MessageHolder2) {
            return new HolderEntry(entry);
        }
        return entry;
    }

    @Override
    public final void remove() {
        // Removal acts on the delegate, so it removes from the map being iterated.
        this.delegate.remove();
    }
}
