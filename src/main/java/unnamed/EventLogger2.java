/*
 * Contract for reporting a named event with a map of string-keyed data.
 */
package unnamed;

import java.util.Map;

public interface EventLogger2 {
    void logEvent(String eventName, Map<String, ?> eventData);
}
