/*
 * Contract for recording analytics: named events, screen views, paired timed-event calls and plain
 * values. Every call except logValue takes a map of custom dimensions.
 */
package unnamed;

import java.util.Map;

public interface AnalyticsLogger {
    void logEvent(String name, Map<String, String> customDimensions);

    void logScreenView(String screenName, Map<String, String> customDimensions);

    void logTimedEvent(String name, long value, String category, String label, Map<String, String> customDimensions);

    void logTimedEventEnd(String name, long value, String category, String label, Map<String, String> customDimensions);

    void logValue(long value, String name, String label);
}
