/*
 * Gathers measurement events into one batch, with their timestamps, as long as they share an hour
 * and stay under the configured size and count limits. addEvent returns false when it rejects an
 * event. It also returns false after it has added the event that fills the batch to the count
 * limit.
 */
package unnamed;

import java.util.ArrayList;

public final class EventBatch {
    public com.google.android.gms.internal.measurement.t currentSession;
    public ArrayList events;
    public final MeasurementScope config;
    public long totalDuration;
    public ArrayList timestamps;

    public EventBatch(MeasurementScope scope) {
        this.config = scope;
    }

    public final boolean addEvent(long timestamp, com.google.android.gms.internal.measurement.o event) {
        if (this.events == null) {
            this.events = new ArrayList();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        // Only events from the same hour are batched together
        if (!this.events.isEmpty() && ((com.google.android.gms.internal.measurement.o) this.events.get(0)).t() / 1000 / 60 / 60 != event.t() / 1000 / 60 / 60) {
            return false;
        }
        // A rejected event leaves all state unchanged; totalDuration grows only when an event is
        // accepted.
        long newDuration = this.totalDuration + event.a();
        MeasurementScope scope = this.config;
        scope.checkInitialized();
        // Example: with a limit of 1000 and a total of 900, an event of size 100 brings the sum to
        // 1000. That is not below the limit, so the event is rejected. A negative limit counts as
        // 0.
        if (newDuration >= Math.max(0, ((Integer) MeasurementFlags.maxBatchBytes.get(null)).intValue())) {
            return false;
        }
        this.totalDuration = newDuration;
        this.events.add(event);
        this.timestamps.add(Long.valueOf(timestamp));
        int size = this.events.size();
        scope.checkInitialized();
        // When this returns false here, the event was still added; false means the batch has
        // reached maxBatchCount, which is at least 1.
        return size < Math.max(1, ((Integer) MeasurementFlags.maxBatchCount.get(null)).intValue());
    }
}
