/*
 * Receives per-frame metrics for a window and forwards frame data to the configured frame
 * listener. It skips frames that started before the listener was added and frames already
 * reported.
 */
package unnamed;

import android.view.FrameMetrics;
import android.view.Window;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final JankFrameTracker frameTracker;
    public final FrameSettings frameSettings;

    public FrameMetricsListener(JankFrameTracker frameTracker, FrameSettings frameSettings) {
        this.frameTracker = frameTracker;
        this.frameSettings = frameSettings;
    }

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int i) {
        long metric = frameMetrics.getMetric(10);
        JankFrameTracker frameTracker = this.frameTracker;
        // The start is clamped to no earlier than the previous frame's end, so overlapping frames
        // are measured from where the last one finished.
        long max = Math.max(metric, frameTracker.previousFrameEnd);
        // Two checks apply: frames before listenerAddedTime are ignored, and a start equal to the
        // last reported one is not reported twice.
        if (max >= frameTracker.listenerAddedTime && max != frameTracker.previousFrameStart) {
            // The expected duration is scaled and then truncated to long. For example, 16 × 1.5
            // gives 24 and 17 × 1.5 gives 25.
            long expectedDuration = (long) (frameTracker.getExpectedFrameDuration(frameMetrics) * this.frameSettings.jankHeuristicMultiplier);
            FrameSettings frameSettings = this.frameSettings;
            frameSettings.frameListener.onFrame(frameTracker.getFrameData(max, expectedDuration, frameMetrics));
            // This start is stored so that a later callback with the same clamped start is
            // dropped.
            frameTracker.previousFrameStart = max;
        }
    }
}
