/*
 * Adds a volatile producer index to the padded circular array queue; it is read as a plain
 * volatile field and updated by compare-and-swap through Unsafe at an offset resolved once by
 * field name.
 */
package unnamed;

public abstract class ProducerIndexedQueue<E> extends PaddedCircularArrayQueue<E> {
    private static final long P_INDEX_OFFSET = UnsafeAccess.fieldOffset(ProducerIndexedQueue.class, "producerIndex");
    private volatile long producerIndex;

    public ProducerIndexedQueue(long capacity, E[] buffer) {
        super(capacity, buffer);
    }

    public final boolean casProducerIndex(long expect, long newValue) {
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, P_INDEX_OFFSET, expect, newValue);
    }

    public final long lvProducerIndex() {
        return this.producerIndex;
    }
}
