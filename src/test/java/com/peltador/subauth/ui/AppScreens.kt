package com.peltador.subauth.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.activity.SettingsActivity
import com.peltador.cooking.navigation.SettingsScreen
import dagger.hilt.EntryPoints
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.SubAuthFacadeImpl
import unnamed.navigateToScreen

/**
 * The account tests' way through the app: a server on this machine's port 8080 (subauth_base_url) that answers
 * by path, the launcher's start, the activities each screen starts, and taps on views and Compose nodes.
 */
class AppScreens {
    val app: Application = ApplicationProvider.getApplicationContext()
    val server = MockWebServer()
    /** The server's answers by request path; any other path gets a 404. */
    val answers = java.util.concurrent.ConcurrentHashMap<String, MockResponse>()
    /** Every request the server took, in order. */
    val requests = java.util.concurrent.CopyOnWriteArrayList<RecordedRequest>()

    /** The requests to [path]. */
    fun requestsTo(path: String) = requests.filter { it.path?.substringBefore('?') == path }

    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                return answers[request.path?.substringBefore('?')] ?: MockResponse().setResponseCode(404)
            }
        }
        server.start(8080)
    }

    fun stop() = server.shutdown()

    fun container() = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer

    fun facade() = container().subAuthFacade.get() as SubAuthFacadeImpl

    /** The log-in answer of a user with the given entitlements (e.g. `{"name":"CKG"}`). */
    fun loginAnswer(entitlements: String) = MockResponse().setBody(
        """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[$entitlements]}}}]}}""",
    )

    fun settle(until: () -> Boolean = { false }) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (until()) return
            Thread.sleep(10)
        }
    }

    /** Starts the manifest's launcher activity and returns the activity it sends the user to. */
    fun launch(): Activity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(entry.name) as Class<Activity>, launcher.setClassName(app, entry.name)).setup().get()
        return next(splash)
    }

    /** Starts the activity that [from] (or, with null, the application) started last. */
    fun next(from: Activity?): Activity = nextController(from).get()

    fun nextController(from: Activity?): ActivityController<Activity> {
        settle()
        val intent = if (from != null) shadowOf(from).nextStartedActivity else shadowOf(app).nextStartedActivity
        assertNotNull("no activity was started", intent)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            .also { settle() }
    }

    /** Logs in as a subscriber, lands on the home activity and opens the settings route from it. */
    fun openSettingsAsSubscriber(): SettingsActivity {
        answers["/svc/android/v2/login"] = loginAnswer("""{"name":"CKG"}""")
        runBlocking { facade().login("ann@example.com", "secret") }
        val home = launch()
        navigateToScreen(home, SettingsScreen())
        return next(home) as SettingsActivity
    }

    /** Taps the settings row that shows [text]. */
    fun tapRow(settings: SettingsActivity, text: String) {
        val list = (settings.supportFragmentManager.fragments.single() as SettingsActivity.CookingPreferenceFragment).listView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { showsView(it, text) }
        assertNotNull("no row '$text'", row)
        row!!.performClick()
        settle()
    }

    fun showsView(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { showsView(view.getChildAt(it), text) }
        else -> false
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun nodes(root: View): List<SemanticsNode> =
        composeRoots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    fun textOf(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()

    fun shows(root: View, text: String) = nodes(root).any { textOf(it).contains(text) }

    fun click(root: View, label: String) {
        val node = nodes(root).firstOrNull { textOf(it).equals(label, ignoreCase = true) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertNotNull("no clickable '$label' on screen", node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    fun type(root: View, tag: String, text: String) {
        val node = nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }
}
