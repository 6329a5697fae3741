/*
 * Tracks when an app op becomes active and, when it stops, stores how long it lasted in the shared
 * OpTracker.
 */
package unnamed;

import android.app.AppOpsManager;

public final class OpActiveListener implements AppOpsManager.OnOpActiveChangedListener {
    public final OpTracker tracker;

    public OpActiveListener(OpTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
        OpTracker state = this.tracker;
        if (active) {
            state.startTime = System.currentTimeMillis();
            state.active = true;
            return;
        }

        long start = state.startTime;
        long nowMs = System.currentTimeMillis();
        // A duration is stored only if a start was recorded and the clock has not moved backwards.
        // For example, start 1000 and now 4500 gives 3500 ms.
        if (start > 0) {
            long recordedStart = state.startTime;
            if (nowMs >= recordedStart) {
                state.activeDuration = nowMs - recordedStart;
            }
        }
        // active is cleared even when no duration could be computed.
        state.active = false;
    }
}
