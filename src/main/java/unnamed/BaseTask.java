/*
 * Base for Runnable tasks tied to a TaskOwner. The constructor records wall-clock and elapsed
 * start times. run() skips execute() when the owner is already terminated. It passes any exception
 * from execute() to the owner's report and then calls onTerminated().
 */
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

public abstract class BaseTask implements Runnable {
    public final TaskOwner owner;
    public final boolean shouldReport;
    public final long startElapsedMillis;
    public final long startTimeMillis;

    public BaseTask(TaskOwner taskOwner, boolean shouldReport) {
        this.owner = taskOwner;
        this.startTimeMillis = System.currentTimeMillis();
        this.startElapsedMillis = SystemClock.elapsedRealtime();
        this.shouldReport = shouldReport;
    }

    public abstract void execute() throws RemoteException;

    @Override // java.lang.Runnable
    public final void run() {
        TaskOwner taskOwner = this.owner;
        // A terminated owner means execute() never runs, and the subclass only gets
        // onTerminated().
        if (taskOwner.terminated) {
            onTerminated();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            // shouldReport is passed straight through to the owner's report call.
            taskOwner.report(e, false, this.shouldReport);
            onTerminated();
        }
    }

    /**
     * Empty hook, reached both on the already-terminated path and after execute() throws.
     */
    public void onTerminated() {
    }
}
