/*
 * A scheduled thread pool usable in try-with-resources: close shuts it down and blocks until it
 * terminates, escalating to shutdownNow if interrupted.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class AwaitingScheduledExecutor
extends ScheduledThreadPoolExecutor
implements AutoCloseable {
    @Override
    public final void close() {
        if ((ExecutorService)this == ForkJoinPool.commonPool()) return;
        boolean terminated = this.isTerminated();
        if (terminated) return;
        this.shutdown();
        int interrupts = 0;
        while (true) {
            if (terminated) {
                if (interrupts == 0) return;
                Thread.currentThread().interrupt();
                return;
            }
            try {
                // Waits in one-day slices; the loop repeats until awaitTermination reports true.
                terminated = this.awaitTermination(1L, TimeUnit.DAYS);
                continue;
            }
            catch (InterruptedException interruptedException) {}
            // Only the first interrupt triggers shutdownNow; later ones are just counted, and the
            // thread's interrupt status is restored once termination is seen.
            ++interrupts;
            if (interrupts != 1) continue;
            this.shutdownNow();
        }
    }

    public AwaitingScheduledExecutor(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }
}
