/*
 * Base for a display listener that pairs a Choreographer with the DisplayManager, leaving start,
 * stop and display-change handling to subclasses. Added and removed display events are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class DisplayRefreshRateMonitor implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;
    /**
     * Volatile, so a write on one thread is visible to reads on another.
     */
    public volatile long lastRefreshNanos;
    public volatile long lastVsyncNanos;

    public DisplayRefreshRateMonitor(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
        // Both timestamps start at Long.MIN_VALUE + 1.
        this.lastRefreshNanos = -9223372036854775807L;
        this.lastVsyncNanos = -9223372036854775807L;
    }

    public abstract void start();

    public abstract void stop();

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}
