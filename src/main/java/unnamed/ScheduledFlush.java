/*
 * Runnable that, when run, reaches the scheduler through the owner's delegate and service, checks
 * it with ServiceContainer.checkInitialized, and posts an IndexedRunnable tagged 4 that wraps this
 * object.
 */
package unnamed;

public final class ScheduledFlush implements Runnable {
    public final FutureAdapter owner;
    public final long startTime;
    public final long endTime;

    public ScheduledFlush(FutureAdapter owner, long startTime, long endTime) {
        this.owner = owner;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        // The casts require delegate to be a MainHandlerController and its service to be a
        // ServiceContainer; anything else throws ClassCastException.
        TaskScheduler scheduler = ((ServiceContainer) ((MainHandlerController) this.owner.delegate).service).scheduler;
        ServiceContainer.checkInitialized(scheduler);
        scheduler.post(new IndexedRunnable(4, this));
    }
}
