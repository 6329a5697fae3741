/*
 * Keeps one Aggregate over metadata.totalTime for the timeToInteractive event. During construction
 * it registers itself with the process lifecycle and adds a listener to the performance tracker.
 */
package unnamed

import com.google.common.collect.ImmutableSet
import com.peltador.android.performancetracker.lib.PerformanceTracker
import com.peltador.android.performancetrackerclient.event.base.AppEvent

/***
 * TimeToInteractiveTracker resets its time to interactive aggregates each time the app resumes
 * and reports them when it pauses
 ***/
class TimeToInteractiveTracker(
  private val performanceTracker: PerformanceTracker,
  private val trackedEvents: ImmutableSet<*>,
  private val lifecycle: LifecycleProvider
) : InteractiveTracker, LifecycleCallbacks {
  /**
   * Declared before init so the map exists when init fills it; moving init above it would reach an
   * uninitialized map.
   */
  private val aggregates = mutableMapOf<String, AppEvent.Aggregate>()
  override fun onResume(owner: LifecycleHost) {
    aggregates.forEach { (_, aggregate) -> aggregate.reset() }
  }

  override fun onPause(owner: LifecycleHost) {
    // The mean is computed before conversion, so the conversion sees it.
    aggregates.forEach { (_, aggregate) ->
      aggregate.computeMean()
      val event = aggregate.toEventConvertible()
      performanceTracker.sendEvent(event)
    }
  }

  init {
    ProcessLifecycle.instance.registry.addObserver(this)

    val events = arrayOf("timeToInteractive")
    AppEvent.Aggregate(
      events,
      "metadata.totalTime"
    ).let { aggregate ->
      events.forEach { event ->
        if (!aggregates.containsKey(event)) {
          aggregates[event] = aggregate
        }
      }
    }

    performanceTracker.addListener(TimeToInteractivePerformanceListener(this))
  }
}
