/*
 * Captures every argument of one EventLogger.logEvent call so the call can be handed on as a
 * Runnable and made later. run passes the seven stored values to the logger in the order the
 * constructor received them.
 */
package unnamed;

import android.os.Bundle;

public final class DeferredEventTask implements Runnable {
    public final String action;
    public final String category;
    public final Bundle params;
    public final boolean isForeground;
    public final boolean isInitial;
    public final boolean isRemote;
    /**
     * Fixed when the task is built, so the event carries the capture time rather than the time run
     * executes.
     */
    public final long timestamp;
    public final EventLogger owner;

    public DeferredEventTask(EventLogger owner, String action, String category, long timestamp, Bundle params, boolean isForeground, boolean isInitial, boolean isRemote) {
        this.owner = owner;
        this.action = action;
        this.category = category;
        this.timestamp = timestamp;
        // The bundle is kept by reference here, so any change made to it before run executes is
        // what gets logged.
        this.params = params;
        this.isForeground = isForeground;
        this.isInitial = isInitial;
        this.isRemote = isRemote;
    }

    @Override
    public final void run() {
        EventLogger logger = this.owner;
        logger.logEvent(this.action, this.category, this.timestamp, this.params, this.isForeground, this.isInitial, this.isRemote);
    }
}
