package unnamed

import com.peltador.android.performancetrackerclient.event.base.AppEvent

/**
 * Where the ad event tracker reports the ads' performance events: single events, and timed calls
 * that start with one event and finish with the values known at the end.
 */
abstract class AdTracker {
    /** The ad targeting call in flight, started on its request and finished on its answer. */
    var aliceCall: Timing? = null

    abstract fun track(event: AppEvent)

    abstract fun start(event: AppEvent): Timing

    abstract fun finish(timing: Timing, values: Map<String, Any>)

    /** A started call: its event and the session clock's mark at the start. */
    class Timing(val event: AppEvent, val startMark: kotlin.time.TimeMark)
}
