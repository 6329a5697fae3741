/*
 * Keeps a timestamp in an AtomicLong. It is seeded from the stored timestamp of the component
 * owner's RequestInfo service and later replaced through setTimestamp.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class TimestampHolder2 {

    public final AtomicLong timestamp = new AtomicLong();

    public TimestampHolder2(AnalyticsComponent component) {
        this.timestamp.set(((RequestInfo) component.owner.service).storedTimestamp.get());
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp.set(timestamp);
    }
}
