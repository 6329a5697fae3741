/*
 * Starts count at the given value (0 from the no-argument constructor) and entries, pending, index
 * and buffer empty, then fills keys with the key of every item that the default
 * AnnotationProvider's all() yields, in iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class EntryCollector{
    public int count;

    public final ArrayList entries;

    public final ArrayList pending;

    public final LinkedHashMap index;

    public final ArrayList buffer;

    public final ArrayList keys;

    public EntryCollector() {
        this(0);
    }

    public EntryCollector(int value) {
        this.count = value;
        this.entries = new ArrayList();
        this.pending = new ArrayList(0);
        this.index = new LinkedHashMap(0);
        this.buffer = new ArrayList(0);

        AnnotationHolder.INSTANCE.getClass();

        AnnotationProvider provider = AnnotationHolder.DEFAULT_PROVIDER;

        Iterable collection = provider.all();
        int capacity = CollectionUtils.sizeOrDefault(collection, 10);

        ArrayList result = new ArrayList(capacity);

        // An element that is not an AnnotationHolder throws ClassCastException here.
        for (AnnotationHolder item : (Iterable<AnnotationHolder>) collection) {
            String key = item.key();
            result.add(key);
        }

        this.keys = result;
    }
}
