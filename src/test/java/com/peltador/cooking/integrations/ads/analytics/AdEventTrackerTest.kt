/*
 * Feeds a fixed flow of ad-library events through AdEventTracker, with a recording stub in place
 * of the event tracker's sender. It checks both outputs: what reaches that sender, and the ads.*
 * lines logged under the Cooking tag. The sender sits on a shared object, so each test puts back
 * the one it found.
 */
package com.peltador.cooking.integrations.ads.analytics

import com.peltador.android.eventtracker.EventCategory
import com.peltador.android.eventtracker.EventMetadata
import com.peltador.android.eventtracker.EventSender
import com.peltador.android.eventtracker.EventTracker
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import unnamed.AdObserver
import unnamed.AdRequestEvent
import unnamed.AliceRequestEvent
import unnamed.AliceSuccessEvent
import unnamed.AppLaunchTracker
import unnamed.EventBridge
import unnamed.VideoPlayEvent

@RunWith(RobolectricTestRunner::class)
class AdEventTrackerTest {
    /**
     * Read when the test class is instantiated, before the test installs its stub.
     */
    private val previousSender = EventTracker.coordinator

    @After
    fun restoreSender() {
        EventTracker.coordinator = previousSender
    }

    @Test
    fun adLibraryEventsReachTheEventTrackerAndThePerformanceEvents() = runBlocking {
        // A thread-safe list, since sendEvent may be called off the test's thread.
        val sent = CopyOnWriteArrayList<Pair<String, Map<String, Any?>>>()
        EventTracker.coordinator = object : EventSender {
            override fun start() {}

            override fun stop() {}

            override fun sendEvent(
                eventName: EventCategory,
                params: Map<String, Any?>,
                pageType: String?,
                pageUrl: String?,
                sectionName: String?,
                pageId: String?,
                finalEventName: String,
                metadata: EventMetadata,
            ) {
                sent += finalEventName to params
            }

            override suspend fun send(params: Map<String, Any?>) {}
        }
        val events = flowOf(
            VideoPlayEvent("cooking/homepage", "top"),
            AliceRequestEvent(),
            AliceSuccessEvent("hp"),
            AdRequestEvent("cooking/homepage", mapOf("content_type" to "hp", "bt" to "")),
        )
        // As the Application joins it: the event bridge reports to the app's launch tracker.
        val bridge = EventBridge(AppLaunchTracker(), TimeSource.Monotonic, CoroutineScope(Dispatchers.Unconfined))
        // Constructing the tracker is all that starts the collection; no other call is made on it.
        AdEventTracker(AdObserver(events), EventTracker, bridge, EmptyCoroutineContext)

        // Four events are expected to give five lines, because the success event logs both the
        // response and the finished targeting call. The loop polls every 10 ms for up to 5 s.
        withTimeout(5_000) { while (performanceEvents().size < 5) delay(10) }
        // Of the four events, only the video play is expected to reach the sender, under
        // dfp-ad-events with its unit and position.
        assertEquals(
            listOf("dfp-ad-events" to mapOf("event_name" to "play", "ad_unit" to "cooking/homepage", "position" to "top")),
            sent,
        )
        val logged = performanceEvents()
        assertEquals("ads.videoPlay adUnit=cooking/homepage, adUnitPath=cooking/homepage, position=top", logged[0])
        // An event without fields still keeps the space after its name.
        assertEquals("ads.aliceRequest ", logged[1])
        assertEquals("ads.aliceResponse status=success, pageType=hp", logged[2])
        // The targeting call started by the request is finished by the answer, with its duration.
        assertTrue(logged[3], logged[3].matches(Regex("ads\\.aliceCall pageType=hp, duration=\\d+")))
        // An empty "bt" counts as missing-or-empty but not as missing; the content type is read
        // from the targeting.
        assertEquals(
            "ads.adRequest adUnitPath=cooking/homepage, hasAlsKeys=false, hasClientSideTest=false, " +
                "btMissingOrEmpty=true, btMissing=false, contentType=hp, position=cooking/homepage",
            logged[4],
        )
    }

    /**
     * Reads everything Robolectric captured under the Cooking tag and keeps the ads.* messages in
     * log order.
     */
    private fun performanceEvents() =
        ShadowLog.getLogsForTag("Cooking").map { it.msg }.filter { it.startsWith("ads.") }
}
