/*
 * Sends one analytics event when the single tracked view is clicked, then detaches itself from
 * that view. The id and startTime fields must both be set beforehand for an event to be sent.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class OnePointFiveClickListener implements View.OnClickListener {
    public ImpressionCallback impressionListener;
    public WeakReference trackedView;
    public final AnalyticsSink analytics;
    public String id;
    public Long startTime;
    public final Clock clock;
    public ClickCallback listener;

    public OnePointFiveClickListener(AnalyticsSink analytics, Clock clock) {
        this.analytics = analytics;
        this.clock = clock;
    }

    @Override
    public final void onClick(View view) {
        WeakReference reference = this.trackedView;
        // The view is held weakly. Clicks on any other view are ignored, and once the tracked view
        // is collected the reference yields null and nothing matches.
        if (reference != null && reference.get() == view) {
            String id = this.id;
            if (id != null && this.startTime != null) {
                HashMap properties = new HashMap<>();
                properties.put("id", id);
                // Elapsed time is clock.now() minus startTime, sent as a string: a start of 1000
                // and a now of 2500 give "1500".
                properties.put("time_interval", String.valueOf(this.clock.now() - this.startTime.longValue()));
                properties.put("messageType", "onePointFiveClick");
                this.analytics.send(properties);
            }

            // The state is cleared even when no event was sent, so each tracking session reports
            // at most once.
            this.id = null;
            this.startTime = null;
            WeakReference currentReference = this.trackedView;
            // The parameter view is reused to hold the tracked view, which is made non-clickable
            // and loses this listener.
            if (currentReference != null && (view = (View) currentReference.get()) != null) {
                view.setClickable(false);
                view.setOnClickListener(null);
                this.trackedView = null;
            }
        }
    }
}
