/*
 * Adapts a plain Runnable to SchedulerTask: the constructor passes the long and the boolean to the
 * superclass, run delegates to the wrapped runnable, and toString describes the task.
 */
package unnamed;

public final class RunnableTask extends SchedulerTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long j, boolean z) {
        super(j, z);
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.runnable;
        // The text joins the runnable's simple class name, '@', its DebugStrings.hexAddress,
        // taskContext, and "Blocking" or "Non-blocking" from the inherited flag, then ']'.
        return HashCombiner.appendAndBuild(sb.append(runnable.getClass().getSimpleName()).append('@').append(DebugStrings.hexAddress(runnable)).append(", ").append(taskContext)
                .append(", "), blocking ? "Blocking" : "Non-blocking", ']');
    }
}
