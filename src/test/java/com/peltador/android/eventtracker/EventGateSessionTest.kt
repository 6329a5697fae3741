package com.peltador.android.eventtracker

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.RECIPE_LINK
import com.peltador.cooking.testing.TOMATO_SOUP
import com.peltador.cooking.testing.app
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.openLink
import com.peltador.cooking.testing.tap
import com.peltador.cooking.testing.waitFor
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the start, the home screen's view and a tap on the share sheet reach the server's event gate address as event-gate
 * events, in the session that the app's session provider keeps: its session start event carries that session's id.
 */
@RunWith(RobolectricTestRunner::class)
class EventGateSessionTest {
    @get:Rule
    val server = AppServer {
        when (it.path) {
            "/track" -> MockResponse()
            "/api/v2/recipes/42" -> MockResponse().setBody(TOMATO_SOUP)
            else -> null
        }
    }

    /** The event-gate events posted to the server so far, by event type. */
    private fun posted() = server.requestsTo("/track").flatMap { request ->
        JSONObject(request.body.clone().readUtf8()).getJSONArray("events").let { events -> (0 until events.length()).map { events.getJSONObject(it) } }
    }.groupBy { it.getJSONObject("eg_metadata").getString("event_type") }

    @Test
    fun aScreenViewAndATapReachTheEventGateInTheProvidersSession() {
        val home = openLink(RECIPE_LINK)
        awaitTexts(home.window.decorView) { "Share recipe" in it }
        click(home.window.decorView, "Share recipe")
        waitFor({ "no Copy link" }) {
            nodes(home.window.decorView).firstOrNull {
                SemanticsActions.OnClick in it.config && "Copy link" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            }
        }.tap()

        // The session provider's row names the session that the start event reports.
        val id = app.contentResolver.query(Uri.parse("content://com.peltador.cooking.eventtracker.session/session"), null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(1L, it.getLong(it.getColumnIndexOrThrow("session_index")))
            it.getString(it.getColumnIndexOrThrow("session_id"))
        }
        // Session events that an earlier run left in the store go out with these too: this session's start is among them.
        fun started(events: Map<String, List<JSONObject>>) = events["session"].orEmpty().map { it.getJSONObject("event_data") }
            .any { it.getString("event_subtype") == "start" && it.getJSONObject("client_sdk").getString("session_id") == id }
        val events = waitFor({ "posted: ${posted().keys}" }) { posted().takeIf { it.keys.containsAll(listOf("page", "shareTools")) && started(it) } }
        assertEquals("shareUrl", events.getValue("shareTools").single().getJSONObject("event_data").getString("element"))
    }
}
