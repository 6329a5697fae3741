/*
 * Decides for each event, given its event type, whether to accept it.
 */
package unnamed;

import com.datadog.android.api.storage.EventType;

public abstract interface EventFilter {
    boolean accept(v28 event, EventType eventType);
}
