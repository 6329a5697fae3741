package com.peltador.android.eventtracker

import android.app.Application
import androidx.preference.PreferenceManager
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.coordinator.DefaultEventCoordinator
import com.peltador.android.eventtracker.model.Event
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import unnamed.EventName
import unnamed.MainThreadEventBus

/** EventTracker records each event in its own store and sends it to the EventGate address its settings name. */
@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {
    private val server = MockWebServer()
    private lateinit var coordinator: DefaultEventCoordinator
    private val milestones = MainThreadEventBus()

    @Before
    fun setUp() {
        server.start()
        val app = RuntimeEnvironment.getApplication() as Application
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("et2.eventgate.url", server.url("/track").toString()).commit()
        // Built the way CookingApplication builds it.
        val builder = EventTrackerBuilder(app)
        builder.environment = EventTracker.Environment.STAGING
        builder.sourceApp = "newsappcooking-android"
        builder.agentIdProvider = { "agent-1" }
        builder.extraSubscribers = mutableSetOf(milestones)
        coordinator = builder.build()
        coordinator.start()
        EventTracker.coordinator = coordinator
    }

    @After
    fun tearDown() {
        coordinator.stop()
        server.shutdown()
    }

    private fun storedEvents() = runBlocking { coordinator.store.snapshot() }

    private fun awaitStored(count: Int) {
        val end = System.currentTimeMillis() + 5000
        while (storedEvents().size != count && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(count, storedEvents().size)
    }

    @Test
    fun eventIsSentToEventGateAndLeavesTheStoreOnceAccepted() {
        server.enqueue(MockResponse().setResponseCode(200))
        val seen = mutableListOf<Event>()
        milestones.pendingEvents.add(object : EventManagerSubscriber {
            override fun onEvent(event: Event) {
                seen += event
            }
        })

        EventTracker.trackEvent(PageContext(), EventName("appsflyer-id"), mapOf("user" to mapOf("appsflyer" to "af-1")))

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        val event = JSONObject(request.body.readUtf8()).getJSONArray("events").getJSONObject(0)
        assertEquals("appsflyer-id", event.getJSONObject("eg_metadata").getString("event_type"))
        assertEquals("newsappcooking-android", event.getJSONObject("eg_metadata").getString("source_app"))
        assertEquals("af-1", event.getJSONObject("event_data").getJSONObject("user").getString("appsflyer"))
        awaitStored(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("appsflyer-id"), seen.map { it.subject })
    }

    @Test
    fun eventStaysStoredWhenEventGateFailsAndIsDroppedWhenDeclined() {
        server.enqueue(MockResponse().setResponseCode(503))

        EventTracker.trackEvent(PageContext(), EventName("recipe-view"), mapOf("recipe_id" to 42))

        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS))
        awaitStored(1)
        assertEquals("recipe-view", storedEvents().single().event.subject)

        server.enqueue(MockResponse().setResponseCode(400))
        EventTracker.trackEvent(PageContext(), EventName("recipe-save"), emptyMap())
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS))
        awaitStored(0)
    }
}
