/*
 * Concrete tracker that passes its dispatcher, observer set and coroutine context to the base
 * class and adds a settable listener field, which starts as null.
 */
package unnamed;

import com.peltador.android.performancetracker.lib.PerformanceTracker;
import com.peltador.android.performancetrackerclient.event.base.BasePerformanceTracker;

public final class PerformanceTrackerImpl extends BasePerformanceTracker {
   public PerformanceTracker.Listener eventListener;

   public PerformanceTrackerImpl(EventDispatcher eventDispatcher, ObserverSet observerSet, CoroutineContextHolder coroutineContextHolder) {
      super(eventDispatcher, observerSet, coroutineContextHolder);
   }
}
