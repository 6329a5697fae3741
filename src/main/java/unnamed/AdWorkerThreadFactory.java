/*
 * Builds threads for an executor, naming each from a fixed label and a counter that starts at 1
 * and goes up by one per thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory implements ThreadFactory {
    public final AtomicInteger counter = new AtomicInteger(1);

    public AdWorkerThreadFactory(ExecutorConfig config) {}

    @Override
    public final Thread newThread(Runnable runnable) {
        int andIncrement = counter.getAndIncrement();
        // Capacity is the counter's digit count plus the label's 31 characters, so thread 12 gives
        // 33.
        int capacity = String.valueOf(andIncrement).length() + 31;
        String name = StringHelpers.joinPrefix(andIncrement, "AdWorker(SCION_TASK_EXECUTOR) #", new StringBuilder(capacity));
        return new Thread(runnable, name);
    }
}
