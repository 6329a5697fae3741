/*
 * Adapts a ScheduledFuture to a coroutine DisposableHandle, so disposing it cancels the scheduled
 * task.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import kotlinx.coroutines.DisposableHandle;

public final class DisposableFutureHandle implements DisposableHandle {
    public final ScheduledFuture future;

    public DisposableFutureHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        // With false, a task that is already running is allowed to finish; only execution that has
        // not started is cancelled.
        boolean mayInterruptIfRunning = false;
        this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
