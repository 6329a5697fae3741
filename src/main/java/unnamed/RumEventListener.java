/*
 * Receives two callbacks, each with a writer: one for an event object and one for a view
 * identified by a UUID.
 */
package unnamed;

import java.util.UUID;

public interface RumEventListener {
    void onRumEvent(com.datadog.android.rum.internal.a event, ReaderUtils writer);

    void onViewEvent(UUID id, SharedHelpers writer);
}
