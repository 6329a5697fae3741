/*
 * Turns on the application's remote log stream and reports an exception through `AppLogger`. It
 * then waits for a posted JSON body whose `message` holds both the report's text and the
 * exception's message.
 */
package com.peltador.android.logging.remote.stream

import com.peltador.cooking.CookingApplication
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.app
import com.peltador.cooking.testing.waitFor
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppLogger

/** With the developer settings' remote log stream on, the app's log messages go to the stream's address. */
@RunWith(RobolectricTestRunner::class)
class LoggingRemoteStreamManagerTest {
    /**
     * Answers posts to `/log-stream` with an empty 200.
     */
    @get:Rule
    val server = AppServer { if (it.path == "/log-stream") MockResponse() else null }

    @Test
    fun aLoggedFailureIsSentToTheRemoteStream() {
        val manager = (app as CookingApplication).loggingRemoteStreamManager
        manager.networkEnabled = true

        AppLogger.report(IllegalStateException("no recipe"), "recipe load failed")

        // Reads each recorded body from a clone, so the request's buffer is left unread.
        val sent = waitFor({ "nothing streamed" }) {
            server.requestsTo("/log-stream").map { JSONObject(it.body.clone().readUtf8()) }
                .firstOrNull { "recipe load failed" in it.getString("message") }
        }
        assertTrue(sent.getString("message"), "no recipe" in sent.getString("message"))
    }
}
