/*
 * Extends BasePerformanceTracker with the same three constructor dependencies and adds two mutable
 * fields, a TrackerJob and a PerformanceTracker.Token, both null until assigned.
 */
package unnamed;

import com.peltador.android.performancetracker.lib.PerformanceTracker;
import com.peltador.android.performancetrackerclient.event.base.BasePerformanceTracker;

public final class NytPerformanceTracker extends BasePerformanceTracker {
    public TrackerJob job;
    public PerformanceTracker.Token token;

    public NytPerformanceTracker(EventDispatcher eventDispatcher, ObserverSet loggerSet, CoroutineContextHolder coroutineContextHolder) {
        super(eventDispatcher, loggerSet, coroutineContextHolder);
    }
}
