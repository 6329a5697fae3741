package com.peltador.subauth.ui

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.peltador.cooking.activity.SettingsActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.settingsRow
import com.peltador.cooking.testing.tap
import com.peltador.cooking.testing.text
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertNotNull
import org.robolectric.android.controller.ActivityController

/**
 * The account tests' way through the app, on the shared test helper (com.peltador.cooking.testing): a server on this
 * machine's port 8080 (subauth_base_url) that answers only by path, and case-blind taps on Compose nodes.
 */
class AppScreens {
    val app get() = com.peltador.cooking.testing.app

    /** The server's answers by request path; any other path gets a 404. */
    val answers = java.util.concurrent.ConcurrentHashMap<String, MockResponse>()
    private val appServer = AppServer { answers[it.path?.substringBefore('?')] ?: MockResponse().setResponseCode(404) }
    val server get() = appServer.server

    /** Every request the server took, in order. */
    val requests get() = appServer.requests

    /** The requests to [path]. */
    fun requestsTo(path: String) = appServer.requestsTo(path)

    fun start() = appServer.start()

    fun stop() = appServer.stop()

    fun container() = com.peltador.cooking.testing.container()

    fun facade() = container().subauthSessionStore.get()

    /** The log-in answer of a user with the given entitlements (e.g. `{"name":"CKG"}`). */
    fun loginAnswer(entitlements: String) = com.peltador.cooking.testing.loginAnswer("[$entitlements]")

    fun settle(until: () -> Boolean = { false }) = com.peltador.cooking.testing.settle(until)

    /** Starts the manifest's launcher activity and returns the activity it sends the user to. */
    fun launch(): Activity = com.peltador.cooking.testing.launch().also { settle() }

    /** Starts the activity that [from] (or, with null, the application) started last. */
    fun next(from: Activity?): Activity = com.peltador.cooking.testing.next(from)

    fun nextController(from: Activity?): ActivityController<Activity> = com.peltador.cooking.testing.nextController(from)

    /** Logs in as a subscriber, lands on the home activity and opens the settings route from it. */
    fun openSettingsAsSubscriber(): SettingsActivity {
        answers[AppServer.LOGIN_PATH] = loginAnswer("""{"name":"CKG"}""")
        return com.peltador.cooking.testing.openSettings()
    }

    /** Taps the settings row that shows [text]. */
    fun tapRow(settings: SettingsActivity, text: String) {
        val row = settingsRow(settings, text)
        assertNotNull("no row '$text'", row)
        row!!.performClick()
        settle()
    }

    fun showsView(view: View, text: String) = com.peltador.cooking.testing.showsView(view, text)

    fun nodes(root: View): List<SemanticsNode> = com.peltador.cooking.testing.nodes(root)

    fun textOf(node: SemanticsNode) = node.text()

    fun shows(root: View, text: String) = nodes(root).any { it.text().contains(text) }

    fun click(root: View, label: String) {
        val node = nodes(root).firstOrNull { it.text().equals(label, ignoreCase = true) && SemanticsActions.OnClick in it.config }
        assertNotNull("no clickable '$label' on screen", node)
        node!!.tap()
        settle()
    }

    fun type(root: View, tag: String, text: String) {
        val node = nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }
}
