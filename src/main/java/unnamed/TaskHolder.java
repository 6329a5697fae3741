/*
 * Wraps one TaskPayload, fixed once the constructor sets it.
 */
package unnamed;

public final class TaskHolder {
    public final TaskPayload payload;

    public TaskHolder(TaskPayload payload) {
        this.payload = payload;
    }
}
