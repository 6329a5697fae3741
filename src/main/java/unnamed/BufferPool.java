/*
 * Pools reusable BufferSegment objects in a small array of buckets, so callers can reuse segments
 * instead of allocating new ones. The calling thread's id picks the bucket. Each bucket is an
 * AtomicReference to the head of a chain linked through next. obtain and recycle both claim a
 * bucket by swapping in EMPTY_BUFFER, then write back the new head. A thread that finds
 * EMPTY_BUFFER already there leaves the pool alone. The head's limit holds the chain's running
 * byte total, so the pool stays within 65536 bytes per bucket.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferPool {
    public static final BufferSegment EMPTY_BUFFER;
    public static final int bucketCount;
    public static final AtomicReference<BufferSegment>[] buckets;

    static {
        // Sentinel that marks a claimed bucket; it is compared by identity and never returned from
        // obtain.
        EMPTY_BUFFER = new BufferSegment(new byte[0], 0, 0, false, false);
        // Rounds down to a power of two so that id & (count - 1) picks a valid index; e.g. 4
        // processors give 7, which rounds to 4, and 1 processor gives 1.
        int count = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        bucketCount = count;
        AtomicReference[] references = new AtomicReference[count];

        for (int i = 0; i < count; ++i) {
            references[i] = new AtomicReference<>();
        }

        buckets = references;
    }

    public static final void recycle(BufferSegment segment) {
        segment.getClass();
        // Only a detached segment (no next, no prev) may be pooled; anything else goes to
        // Logger2.fail.
        if (segment.next == null && segment.prev == null) {
            // Shared segments are not pooled; they are simply dropped.
            if (!segment.shared) {
                int index = (int) (Thread.currentThread().getId() & (long) (bucketCount - 1));
                AtomicReference<BufferSegment> bucket = buckets[index];
                // A bucket holding EMPTY_BUFFER is in use by another thread.
                BufferSegment first = bucket.getAndSet(EMPTY_BUFFER);
                if (first != EMPTY_BUFFER) {
                    int size;
                    if (first != null) {
                        size = first.limit;
                    } else {
                        size = 0;
                    }

                    // When the chain already totals 65536, restore the old head and drop this
                    // segment; the ninth recycle into one bucket hits this after totals 8192,
                    // 16384 ... 65536.
                    if (size >= 65536) {
                        bucket.set(first);
                        return;
                    }
                    segment.next = first;
                    segment.pos = 0;
                    // The new head stores the total including itself; the first recycle into an
                    // empty bucket gives 0 + 8192.
                    segment.limit = size + 8192;
                    bucket.set(segment);
                }
            }
            return;
        }
        Logger2.fail("Failed requirement.");
    }

    public static final BufferSegment obtain() {
        int index = (int) (Thread.currentThread().getId() & (long) (bucketCount - 1));
        AtomicReference<BufferSegment> bucket = buckets[index];
        BufferSegment first = bucket.getAndSet(EMPTY_BUFFER);
        // Bucket claimed by another thread: allocate fresh and leave the bucket for that thread to
        // restore.
        if (first == EMPTY_BUFFER) {
            first = new BufferSegment();
        } else if (first == null) {
            // Empty bucket: release the claim by putting null back.
            bucket.set(null);
            first = new BufferSegment();
        } else {
            // Pop the head; the next segment becomes head and still carries its own running total.
            bucket.set(first.next);
            first.next = null;
            // Reset limit, which held the pool total rather than this segment's data length.
            first.limit = 0;
        }

        return first;
    }
}
