/*
 * Callback contract for performance tracking: an error event, a tracker event, and the start,
 * update and finish of a metric. Each metric callback carries a LinkedHashMap, so entries keep
 * their insertion order.
 */
package unnamed;

import com.peltador.android.performancetracker.lib.PerformanceTracker;

import java.util.LinkedHashMap;

public interface PerformanceListener {
    void onError(AnalyticsEvent2 analyticsEvent);

    void onEvent(PerformanceTracker.Event event);

    void onFinish(PerformanceTracker.Metric metric, LinkedHashMap linkedHashMap);

    void onStart(PerformanceTracker.Metric metric, LinkedHashMap linkedHashMap);

    void onUpdate(PerformanceTracker.Metric metric, LinkedHashMap linkedHashMap);
}
