/*
 * A block that, when run, schedules the callback on the host's handler after delayMillis and
 * returns null.
 */
package unnamed;

public final class DelayedPost implements BlockRunner.Block {
    public final Scheduler host;
    public final Action3 callback;
    public final long delayMillis;

    public DelayedPost(Scheduler host, Action3 callback, long delayMillis) {
        this.host = host;
        this.callback = callback;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object get() {
        Scheduler schedule = this.host;
        // The time is absolute: with the host clock at 1000 and a delay of 250, the callback is
        // scheduled at 1250.
        schedule.handler.scheduleAt(schedule.timeSource.getMillis() + delayMillis, callback);
        return null;
    }
}
