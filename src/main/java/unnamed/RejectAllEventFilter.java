/*
 * Event filter whose accept returns false for every event, whatever its payload or type.
 */
package unnamed;

import com.datadog.android.api.storage.EventType;

public final class RejectAllEventFilter implements FilterContract {
    @Override // unnamed.FilterContract
    public final boolean accept(EventFilter eventFilter, Object obj, EventType eventType) {
        // Still throws when eventFilter is null.
        eventFilter.getClass();
        return false;
    }
}
