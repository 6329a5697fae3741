/*
 * Receives logged events as key-value maps and formats millisecond timestamps as text.
 */
package unnamed;

import java.util.Map;

public interface TelemetrySink {

    void logEvent(Map<String, ? extends Object> keysAndValues);

    String formatTimestamp(long millis);
}
