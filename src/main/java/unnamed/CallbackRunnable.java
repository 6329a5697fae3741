/*
 * Adapts a PendingTask to Runnable, so that running it calls execute on the task.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public CallbackRunnable(PendingTask task, int kind) {
        this.kind = kind;
        this.target = task;
    }

    @Override
    public final void run() {
        // Both branches call execute, so the kind value does not change what run does.
        switch (this.kind) {
            case 0:
                this.target.execute();
                return;
            default:
                this.target.execute();
                return;
        }
    }

    public final int kind;
    public final PendingTask target;
}
