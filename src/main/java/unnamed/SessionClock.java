/*
 * Records when enabled switches from false to true. On such a switch it stores the current time if
 * it is later than the stored date, and while observing is set it pushes a copy of that date to
 * each registered observer's sink. DEFAULT_CLOCK is one shared instance.
 */
package unnamed;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class SessionClock implements ClockListener {
    public boolean enabled;
    public Date lastTrueDate;
    public final ClockSource clockSource;
    public boolean observing;
    public static final SessionClock DEFAULT_CLOCK = new SessionClock(new ClockSource());

    public SessionClock(ClockSource clockSource) {
        this.clockSource = clockSource;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (!this.enabled && enabled) {
            Date d = new Date();
            Date last = this.lastTrueDate;
            // The stored date only moves forward; if the system clock goes back, the later, older
            // entry is kept.
            if (last == null || d.after(last)) {
                this.lastTrueDate = d;

                if (this.observing) {
                    Iterator iterator = Collections.unmodifiableCollection(ObserverRegistry.registry.observers).iterator();
                    while (iterator.hasNext()) {
                        Observer observer = (Observer) iterator.next();
                        DateSink sink = observer.sink;
                        Date trueDate = this.lastTrueDate;
                        // Each sink gets its own clone, so no sink can change the stored date.
                        sink.setDate(trueDate != null ? (Date) trueDate.clone() : null);
                    }
                }
            }
        }
        // Written on every call, so repeated true calls record no new date until a false call
        // comes first.
        this.enabled = enabled;
    }
}
