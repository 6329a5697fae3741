/*
 * Takes up to limit items from the queue by relaxed polling, calls a() on each and returns the
 * count; a null consumer or a negative limit returns 0 after Preconditions.fail.
 */
package unnamed;

public final class QueueDrainer {
    public static <E> int drain(MessageQueue<E> mpscQueue, MessageQueue.QueueConsumer<E> consumerConsumer, int limit) {
        if (consumerConsumer == null) {
            Preconditions.fail("c is null");
            return 0;
        }
        if (limit < 0) {
            Preconditions.fail(StringUtils3.appendInt(limit, "limit is negative: "));
            return 0;
        }

        if (limit == 0) return 0;

        int i = 0;
        // Stops early when a poll returns nothing: with limit 5 and 3 items queued, it returns 3.
        do {
            Object element = ((MpscQueue) mpscQueue).relaxedPoll();
            if (element == null) {
                break;
            }
            ((com.datadog.trace.core.d.c) element).a();
        } while (++i < limit);

        return i;
    }
}
