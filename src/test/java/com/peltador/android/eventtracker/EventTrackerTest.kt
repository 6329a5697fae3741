/*
 * Exercises the event tracker's buffer-then-send path against a local EventGate server. Setup
 * stops the tracker the app built at start, points the EventGate URL preference at this server,
 * and builds a tracker as the application does. It then installs that tracker as
 * `EventTracker.coordinator`, so the static `trackEvent` calls reach it. The tests read the buffer
 * through `coordinator.store` and the sent batches through the server, and events left by the
 * app's own start are filtered out by subject or event type.
 */
package com.peltador.android.eventtracker

import android.app.Application
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import androidx.preference.PreferenceManager
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.coordinator.DefaultEventCoordinator
import com.peltador.android.eventtracker.model.Event
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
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

/** EventTracker buffers each event in its Room buffer and sends it to the EventGate address its settings name. */
@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {
    /**
     * Started in `setUp` and shut down in `tearDown`, so each test has its own server and URL.
     */
    private val server = MockWebServer()
    private lateinit var coordinator: DefaultEventCoordinator
    /**
     * Added as an extra subscriber; the first test hangs a listener on its pending events to see
     * delivered events.
     */
    private val milestones = MainThreadEventBus()

    @Before
    fun setUp() {
        // Started first, because its URL goes into the preference that the tracker is built with.
        server.start()
        // The app's start built its own tracker on the same store and posts its own events (AppsFlyer's id): let
        // them go to that tracker, then stop it, so only this test's tracker sends.
        shadowOf(Looper.getMainLooper()).idle()
        EventTracker.coordinator.stop()
        val app = RuntimeEnvironment.getApplication() as Application
        // `commit` writes synchronously, so the URL is stored before the builder below runs.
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
        // Replaces the app's coordinator, so the static `EventTracker.trackEvent` uses this one.
        EventTracker.coordinator = coordinator
    }

    @After
    fun tearDown() {
        coordinator.stop()
        server.shutdown()
    }

    // The app's own start also tracks events into the same store; only this test's events count.
    private fun storedEvents() =
        runBlocking { coordinator.store.snapshot() }.filter { it.event.subject in setOf("recipe-share", "recipe-view", "recipe-save") }

    // The request that carries the event of this type (the app's own start sends others to the same address).
    private fun takeEvent(type: String): JSONObject {
        // Takes the server's requests in order and returns the first event of the given type,
        // discarding the requests before it. Each wait lasts up to 5 s, and `!!` fails the test if
        // none arrives.
        while (true) {
            val body = JSONObject(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8())
            val events = body.getJSONArray("events")
            for (i in 0 until events.length()) {
                val event = events.getJSONObject(i)
                if (event.getJSONObject("eg_metadata").getString("event_type") == type) return event
            }
        }
    }

    /**
     * Polls every 20 ms for up to 5000 ms until the filtered buffer holds `count` events. Then it
     * asserts the count, so a timeout fails with both numbers shown.
     */
    private fun awaitStored(count: Int) {
        val end = System.currentTimeMillis() + 5000
        while (storedEvents().size != count && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(count, storedEvents().size)
    }

    @Test
    fun eventIsSentToEventGateAndLeavesTheStoreOnceAccepted() {
        // A single 200 response is queued for the batch that carries the share.
        server.enqueue(MockResponse().setResponseCode(200))
        val seen = mutableListOf<Event>()
        milestones.pendingEvents.add(object : EventManagerSubscriber {
            override fun onEvent(event: Event) {
                seen += event
            }
        })

        EventTracker.trackEvent(PageContext(), EventName("recipe-share"), mapOf("user" to mapOf("appsflyer" to "af-1")))

        val event = takeEvent("recipe-share")
        assertEquals("newsappcooking-android", event.getJSONObject("eg_metadata").getString("source_app"))
        assertEquals("af-1", event.getJSONObject("event_data").getJSONObject("user").getString("appsflyer"))
        awaitStored(0)
        // Runs the main looper so the main-thread bus delivers the event to the listener.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, "recipe-share" in seen.map { it.subject })
    }

    @Test
    fun eventStaysStoredWhenEventGateFailsAndIsDroppedWhenDeclined() {
        // EventGate fails every batch with a view only, and declines one that carries the save.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                return MockResponse().setResponseCode(if ("recipe-save" in body) 400 else if ("recipe-view" in body) 503 else 200)
            }
        }

        EventTracker.trackEvent(PageContext(), EventName("recipe-view"), mapOf("recipe_id" to 42))

        // This batch holds the view alone, so it gets 503 and the event stays buffered.
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS))
        awaitStored(1)
        assertEquals("recipe-view", storedEvents().single().event.subject)

        EventTracker.trackEvent(PageContext(), EventName("recipe-save"), emptyMap())
        // The save's batch gets 400, and afterwards none of this test's events remain buffered.
        awaitStored(0)
    }

    @Test
    fun aBufferedRowThatNoLongerParsesIsDroppedAndTheOthersStay() {
        // Every batch fails with 503, so the tracked view stays in the buffer.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(503)
        }
        EventTracker.trackEvent(PageContext(), EventName("recipe-view"), emptyMap())
        awaitStored(1)
        val app = RuntimeEnvironment.getApplication()
        // Writes a row straight into the buffer's table with a body that is not valid JSON.
        SQLiteDatabase.openDatabase(app.getDatabasePath("eventgate_events.db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("INSERT INTO eventgate_events (created, event) VALUES (?, ?)", arrayOf<Any>(System.currentTimeMillis(), "{not json"))
        }

        // The snapshot returns only the row that still parses.
        assertEquals(listOf("recipe-view"), storedEvents().map { it.event.subject })
        SQLiteDatabase.openDatabase(app.getDatabasePath("eventgate_events.db").path, null, SQLiteDatabase.OPEN_READONLY).use {
            // Reading the snapshot also removed the unparseable row from the database.
            assertEquals(0L, DatabaseUtils.longForQuery(it, "SELECT COUNT(*) FROM eventgate_events WHERE event = '{not json'", null))
        }
    }
}
