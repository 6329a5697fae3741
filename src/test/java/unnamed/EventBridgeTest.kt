package unnamed

import com.peltador.android.performancetrackerclient.event.base.AppEvent
import kotlin.time.TestTimeSource
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EventBridgeTest {
    @Test
    fun adEventsReachTheEventSinkAndTimedCallsFinishWithTheirDuration() {
        val clock = TestTimeSource()
        val bridge = EventBridge(AppLaunchTracker(), clock, CoroutineScope(Dispatchers.Unconfined))

        bridge.track(AppEvent.DaggerPerformanceEvent.ApplicationOnCreate(5))
        bridge.aliceCall = bridge.start(AppEvent.AppLaunchPerformanceEvent.TimeToInteractive("home"))
        clock += 40.milliseconds
        bridge.finish(bridge.aliceCall!!, mapOf("pageType" to "recipe"))

        assertEquals(
            listOf(
                "dagger.applicationOnCreate duration=5",
                "appLaunch.timeToInteractive label=home, pageType=recipe, duration=40",
            ),
            ShadowLog.getLogsForTag("Cooking").map { it.msg },
        )
    }
}
