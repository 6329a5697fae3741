/*
 * Producer-side handle that completes its TaskState with either a result or an exception. The try
 * variants set the complete flag under the state's lock and stop if it was already set. They flush
 * the listener queue only after leaving the lock, so listeners never run while it is held.
 */
package unnamed;

public class TaskCompleter<TResult> {
    public final TaskState task = new TaskState<>();

    public final void setException(Exception e) {
        task.setException(e);
    }

    public final void setResult(TResult result) {
        task.setResult(result);
    }

    public final boolean trySetException(Exception e) {
        TaskState state = task;
        state.getClass();
        // A null exception is rejected before the lock is taken, so the task is not marked
        // complete.
        ArgumentChecks.checkNotNull(e, "Exception must not be null");
        synchronized (state.lock) {
            if (state.complete) {
                return false;
            }
            state.complete = true;
            state.exception = e;
        }
        state.listenerQueue.flush(state);
        return true;
    }

    /**
     * Unlike trySetException, this does not report whether the call completed the task; a late
     * call is silently ignored.
     */
    public final void trySetResult(Object result) {
        TaskState state = task;
        synchronized (state.lock) {
            if (state.complete) {
                return;
            }
            state.complete = true;
            state.result = result;
        }
        state.listenerQueue.flush(state);
    }

    public TaskCompleter() {
    }
}
