/*
 * Captures a target, a flag and a timestamp, so that a later run() forwards exactly those captured
 * values to target.handler.dispatch, timestamp first.
 */
package unnamed;

public final class DeferredCallTask implements Runnable {
    public final TaskHost target;
    public final boolean enabled;
    public final long timestamp;

    public DeferredCallTask(TaskHost target, boolean enabled, long timestamp) {
        this.target = target;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.handler.dispatch(this.timestamp, this.enabled);
    }
}
