/*
 * Applies an activity-resume event at a captured time on the main-handler controller. run logs the
 * time. If collection is forced or the session's visibility flag is set, it cancels the resume
 * tracker's timer and restarts the tracker's start and last times at the captured time. It then
 * removes any pending flush callback from the handler and clears the visibility flag. Last, if the
 * service is enabled, it updates the session throttle with the current wall-clock time.
 */
package unnamed;

public final class ActivityResumeRunnable implements Runnable {
    public final MainHandlerController owner;
    public final long timestamp;

    public ActivityResumeRunnable(MainHandlerController owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        long j = this.timestamp;
        final MainHandlerController controller = this.owner;
        controller.checkThread();
        controller.ensureHandler();
        ServiceController controller2 = (ServiceController) controller.controller;
        ServiceLogger logger = controller2.logger;
        ServiceController.ensureLoggerInitialized(logger);
        logger.resumeLogger.log(j, "Activity resumed, time");
        // When collection is forced the session is never looked up, so visibility has no effect in
        // that case.
        boolean isCollectionForced = controller2.featureFlags.isCollectionForced();
        boolean shouldResume = isCollectionForced;
        if (!isCollectionForced) {
            SessionStore session = controller2.session;
            ServiceController.ensureSessionInitialized(session);
            // Visibility is read here, before it is set to false further down, so the reset
            // depends on the flag as it stood before this run.
            shouldResume = session.visibility.get();
        }
        if (shouldResume) {
            ResumeTracker tracker = controller.resumeTracker;
            final MainHandlerController mainHandler = (MainHandlerController) tracker.owner;
            mainHandler.checkThread();
            ((ScheduledTimer) tracker.timer).cancel();
            // Start and last time become the same value, so tracking restarts at j with nothing
            // elapsed.
            tracker.startTime = j;
            tracker.lastTime = j;
        }
        FlushScheduler scheduler = controller.adapter;
        MainHandlerController schedulerOwner = (MainHandlerController) scheduler.owner;
        schedulerOwner.checkThread();
        ScheduledFlush flushTask = (ScheduledFlush) scheduler.pendingFlush;
        if (flushTask != null) {
            // Removing the callback keeps a flush that was scheduled before the resume from
            // running on the handler.
            schedulerOwner.handler.removeCallbacks(flushTask);

        }
        SessionStore ownerSession = ((ServiceController) schedulerOwner.controller).session;
        ServiceController.ensureSessionInitialized(ownerSession);
        ownerSession.visibility.set(false);
        SessionThrottle throttle = controller.throttle;
        MainHandlerController throttleHandler = throttle.owner;
        ServiceController throttleController = (ServiceController) throttleHandler.controller;
        throttleHandler.checkThread();
        if (!throttleController.isEnabled()) return;
        throttleController.clock.getClass();
        // The throttle gets a fresh System.currentTimeMillis reading, not the captured timestamp,
        // so a delayed run reports the time it actually ran.
        throttle.update(System.currentTimeMillis(), false);
    }
}
