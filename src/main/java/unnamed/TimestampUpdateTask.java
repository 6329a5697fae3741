/*
 * Task that, when executed, passes the last recorded timestamp through the method held by the base
 * class. It writes the returned long into the ad view's builder after calling lock on the view.
 * The constructor takes a snapshot of the source's timestamp when the task is built.
 */
package unnamed;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.reflect.InvocationTargetException;

public final class TimestampUpdateTask extends AbstractTask {
    public final TimestampSource source;
    public long lastTimestamp;

    public TimestampUpdateTask(TaskScope taskScope, RecordingSession recordingSession, int i,
                               TimestampSource timestampSource) {
        // The two strings and the trailing 53 are handed to AbstractTask unchanged, together with
        // the session and i.
        super(taskScope, "X3d3ekEggpPfZcTTuZPSKX+MUCnQGNsbyccHnkW7iVTfczCTjKoxcgVjpAE8Uhyz",
                "I4rncSeVGoKv0gEJ8Xd0rq9G0kL2Ky2ley3iuTG83Dg=", recordingSession, i, 53);
        this.source = timestampSource;
        if (timestampSource != null) {
            // Mark the timestamp as -3 when the tracked view is no longer reachable.
            if (timestampSource.timestamp <= -2L) {
                Reference viewRef = timestampSource.viewReference;
                if ((viewRef != null ? (View) viewRef.get() : null) == null) {
                    timestampSource.timestamp = -3L;
                }
            }
            // The snapshot is taken after the possible -3 rewrite. With a null source,
            // lastTimestamp stays 0 and execute does nothing.
            this.lastTimestamp = timestampSource.timestamp;
        }
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        if (this.source != null) {
            // The method is invoked with a null receiver and the boxed timestamp, and its result
            // must be a Long. Reflective failures propagate as the declared exceptions.
            long longValue = ((Long) this.method.invoke(null, new Object[]{Long.valueOf(this.lastTimestamp)})).longValue();
            AdViewBase2 adView = this.adView;
            adView.lock();
            ((com.google.android.gms.internal.ads.p0) adView.builder).V(longValue);
        }
    }
}
