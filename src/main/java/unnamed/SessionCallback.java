/*
 * Receives performance-session notifications: start, end and restore each get an event plus an
 * insertion-ordered map, frames arrive individually, and errors arrive as named objects.
 */
package unnamed;

import java.util.LinkedHashMap;

public interface SessionCallback {
    void onStart(PerformanceEvent performanceEvent, LinkedHashMap linkedHashMap);

    void onFrame(FrameEvent frameEvent);

    void onEnd(PerformanceEvent performanceEvent, LinkedHashMap linkedHashMap);

    void onError(NamedObject namedObject);

    void onRestore(PerformanceEvent performanceEvent, LinkedHashMap linkedHashMap);
}
