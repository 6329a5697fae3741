/*
 * Pairs a ScheduledTask with an int priority and orders instances by ascending priority;
 * Integer.compare avoids overflow at extreme values.
 */
package unnamed;

public final class PrioritizedTask2 implements Comparable {
    public final int priority;
    public final ScheduledTask task;

    public PrioritizedTask2(int priority, ScheduledTask task) {
        this.priority = priority;
        this.task = task;
    }

    @Override
    public final int compareTo(Object e) {
        return Integer.compare(this.priority, ((PrioritizedTask2) e).priority);
    }
}
