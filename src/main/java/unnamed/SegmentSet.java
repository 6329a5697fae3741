/*
 * Holds the sources opened for one cache key and sequence number so they can be released together.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;

public final class SegmentSet implements Closeable {
    public final Owner2 cache;
    public final String key;
    public final long sequenceNumber;
    public final ArrayList sources;

    public SegmentSet(Owner2 owner2, String key, long sequenceNumber, ArrayList sources, long[] lengths) {
        key.getClass();
        lengths.getClass();
        this.cache = owner2;
        this.key = key;
        this.sequenceNumber = sequenceNumber;
        this.sources = sources;
    }

    @Override
    public final void close() {
        // Each source is passed to Closer.closeQuietly in list order; the list itself is kept.
        for (ByteSource source : (ArrayList<ByteSource>) sources) {
            Closer.closeQuietly(source);
        }
    }
}
