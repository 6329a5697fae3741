/*
 * Cleanup that marks the holder's current task inactive and clears it; with no current task, it
 * only leaves the field null.
 */
package unnamed;

public final class TaskCanceller implements Cleanup {
    public final ActiveTaskHolder owner;

    public TaskCanceller(ActiveTaskHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void cancel() {
        ActiveTaskHolder holder = this.owner;
        ActiveTask task = holder.activeTask;
        if (task != null) {
            task.active = false;
        }
        holder.activeTask = null;
    }
}
