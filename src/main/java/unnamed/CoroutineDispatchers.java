/*
 * Holds three task dispatchers and an executor, all fixed at construction, plus one mutable
 * pending-work slot.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class CoroutineDispatchers {
    public final TaskDispatcher defaultDispatcher;
    public final ExecutorService executor;
    public final TaskDispatcher ioDispatcher;
    public final TaskDispatcher mainDispatcher;
    /**
     * The only non-final field; it starts null.
     */
    public PendingWork pendingRequest = null;

    /**
     * Argument order is io, main, executor, default, unlike the field order; positional callers
     * must follow it.
     */
    public CoroutineDispatchers(TaskDispatcher ioDispatcher, TaskDispatcher mainDispatcher, ExecutorService executor, TaskDispatcher defaultDispatcher) {
        this.ioDispatcher = ioDispatcher;
        this.mainDispatcher = mainDispatcher;
        this.executor = executor;
        this.defaultDispatcher = defaultDispatcher;
    }
}
