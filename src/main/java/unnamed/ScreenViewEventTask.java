/*
 * Deferred task that turns a parameter bundle into screen_view event parameters and records a
 * screen transition from the start screen to the end screen at the given timestamp.
 */
package unnamed;

import android.os.Bundle;

public final class ScreenViewEventTask implements Runnable {
    public final ScreenTracker analytics;
    public final Bundle params;
    public final ScreenInfo startEvent;
    public final ScreenInfo endEvent;
    public final long timestamp;

    public ScreenViewEventTask(ScreenTracker analytics, Bundle params, ScreenInfo startEvent, ScreenInfo endEvent, long timestamp) {
        this.analytics = analytics;
        this.params = params;
        this.startEvent = startEvent;
        this.endEvent = endEvent;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        Bundle bundle = this.params;
        // These keys are removed from the caller's bundle itself, not a copy, before the event
        // parameters are built.
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        ScreenTracker tracker = this.analytics;
        EventUtils eventUtils = ((AnalyticsService) tracker.service).eventUtils;
        // eventUtils must be initialized before it builds the parameters.
        AnalyticsService.requireInitialized(eventUtils);
        Bundle screenViewParams = eventUtils.buildEventParams("screen_view", bundle, null, false);
        tracker.recordScreenView(this.startEvent, this.endEvent, this.timestamp, true, screenViewParams);
    }
}
