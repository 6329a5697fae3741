/*
 * Tracks the frame time and vsync period using Choreographer vsync callbacks and display-change
 * events. register starts both. Each vsync records the frame time and period, then posts a
 * runnable on the handler to run 500 ms later. unregister removes the display listener, the
 * handler's pending work and the vsync callback, then resets both measurements to the same value
 * onVsync stores when no period can be measured.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;

public final class VsyncFrameRateListener extends DisplayRefreshRateMonitor implements Choreographer.VsyncCallback {
    public final Handler handler = ArrayUtils2.createHandler();

    public VsyncFrameRateListener(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
    }

    @Override
    public final void register() {
        // The display listener gets a fresh handler. The handler field is separate, and only its
        // queue is cleared in unregister.
        this.displayManager.registerDisplayListener(this, ArrayUtils2.createHandler());
        ActionHandler.postVsyncCallback(this.choreographer, this);
    }

    @Override
    public final void unregister() {
        this.displayManager.unregisterDisplayListener(this);
        this.handler.removeCallbacksAndMessages(null);
        this.choreographer.removeVsyncCallback(this);
        this.frameTimeNanos = -9223372036854775807L;
        this.vsyncDurationNanos = -9223372036854775807L;
    }

    @Override
    public final void onDisplayChanged(int i) {
        // Only a change to display id 0 posts the vsync callback again.
        if (i == 0) {
            ActionHandler.postVsyncCallback(this.choreographer, this);
        }
    }

    public final void onVsync(Choreographer.FrameData frameData) {
        long j = -9223372036854775807L;
        this.frameTimeNanos = frameData.getFrameTimeNanos();
        Choreographer.FrameTimeline[] frameTimelines = frameData.getFrameTimelines();
        if (frameTimelines.length >= 2) {
            // Vsync period taken from the gap between the first two frame timelines.
            long presentationTimeNanos = CompositeCallbacks.getPresentationTimeNanos(frameTimelines[1]) - CompositeCallbacks.getPresentationTimeNanos(frameTimelines[0]);
            // A zero gap is stored as unknown, the same value used when there are fewer than two
            // timelines. For example, timelines at 16,666,666 ns and 33,333,332 ns give a period
            // of 16,666,666 ns.
            if (presentationTimeNanos != 0) {
                j = presentationTimeNanos;
            }
            this.vsyncDurationNanos = j;
        } else {
            this.vsyncDurationNanos = -9223372036854775807L;
        }
        this.handler.postDelayed(new DispatchRunnable3(this), 500);
    }
}
