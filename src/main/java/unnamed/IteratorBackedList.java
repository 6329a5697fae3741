/*
 * Fetched elements are cached in items in source order, so get and size share one cache and each
 * element is pulled from the source at most once.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** List whose elements are pulled from a source iterator only as they are requested. */
public final class IteratorBackedList extends AbstractList {
    public static final DeviceUiUtils LOGGER = DeviceUiUtils.createForClass(IteratorBackedList.class);
    public final List items;
    public final SourceIterator source;

    public IteratorBackedList(ArrayList arrayList, SourceIterator sourceIterator) {
        this.items = arrayList;
        this.source = sourceIterator;
    }

    @Override
    public final Object get(int i) {
        List list = this.items;
        // Example: with two cached items, get(4) pulls three more elements, recursing once per
        // element, and then returns items.get(4).
        if (list.size() > i) {
            return list.get(i);
        }
        SourceIterator sourceIterator = this.source;
        if (sourceIterator.hasNext()) {
            list.add(sourceIterator.next());
            return get(i);
        }
        // When the source runs out before index i, IntentArgs.onIndexOutOfRange is called, and
        // null is returned if that call returns.
        IntentArgs.onIndexOutOfRange();
        return null;
    }

    @Override
    public final Iterator iterator() {
        return new IteratorBackedListIterator(this);
    }

    /** Drains the whole source so that the full size is known. */
    @Override
    public final int size() {
        DeviceUiUtils logger = LOGGER;
        // Both events are recorded on every call, even when the source is already drained.
        logger.recordEvent("potentially expensive size() call");
        logger.recordEvent("blowup running");
        while (true) {
            SourceIterator sourceIterator = this.source;
            boolean hasNext = sourceIterator.hasNext();
            List list = this.items;
            if (!hasNext) {
                return list.size();
            }
            list.add(sourceIterator.next());
        }
    }
}
