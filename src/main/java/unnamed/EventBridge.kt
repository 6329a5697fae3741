package unnamed

import com.peltador.android.performancetrackerclient.event.base.AppEvent
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The ad event tracker's bridge to the app's event sink: events go out in the tracking scope, so
 * the ad library's callers never wait on reporting; timed calls are measured on the session clock.
 */
class EventBridge(
    private val eventSink: AppLaunchTracker,
    private val sessionClock: TimeSource,
    private val scope: CoroutineScope,
) : AdTracker() {
    override fun track(event: AppEvent) {
        scope.launch { eventSink.track(event) }
    }

    override fun start(event: AppEvent): Timing = Timing(event, sessionClock.markNow())

    override fun finish(timing: Timing, values: Map<String, Any>) {
        val duration = timing.startMark.elapsedNow().inWholeMilliseconds
        scope.launch { eventSink.track(timing.event, values + ("duration" to duration)) }
    }
}
