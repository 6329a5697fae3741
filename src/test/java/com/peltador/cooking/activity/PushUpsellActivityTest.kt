package com.peltador.cooking.activity

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.R
import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.cooking.navigation.BrowseScreen
import com.peltador.cooking.navigation.LaunchPadScreen
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.SubAuthFacadeImpl
import unnamed.createScreenIntent
import java.util.concurrent.TimeUnit

/**
 * A subscriber whose notifications are off gets the push upsell from the launch pad; "Not now"
 * closes it and the launch pad goes on to the newsletter upsell.
 */
@RunWith(RobolectricTestRunner::class)
class PushUpsellActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    // subauth_base_url and cooking_api_base_url both name this machine's port 8080.
    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path.orEmpty().contains("login")) MockResponse().setBody(
                    """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
                        """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}""")
                else MockResponse().setResponseCode(404)
        }
        server.start(8080)
    }

    @After
    fun tearDown() = server.shutdown()

    // Bounded waits; idleFor moves the main looper's clock, so the app's timeouts can run out.
    private fun nextStarted(activity: Activity): Intent? {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun waitForText(activity: Activity, text: String): Boolean {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            if (text in texts(activity.window.decorView)) return true
            Thread.sleep(10)
        }
        return false
    }

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun texts(root: View): List<String> = views(root).filterIsInstance<RootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } }
        .toList()

    @Test
    fun thePushUpsellOpensFromTheLaunchPadAndNotNowGoesOnToTheNewsletters() {
        val container = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer
        runBlocking { (container.subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret") }
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Robolectric starts no process lifecycle; this owner stands in for the started process
        // whose lifecycle the app's newsletter data source follows.
        container.newsletterNetworkDataSource.get().onCreate(object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.STARTED }
        })

        val launchPadIntent = createScreenIntent(app, LaunchPadScreen(BrowseScreen(postLogIn = true)))
        val launchPad = Robolectric.buildActivity(LaunchpadActivity::class.java, launchPadIntent).setup().get()
        val upsellIntent = nextStarted(launchPad)
        assertEquals(PushUpsellActivity::class.java.name, upsellIntent?.component?.className)

        val upsell = Robolectric.buildActivity(PushUpsellActivity::class.java, upsellIntent).setup().get()
        assertTrue(upsell.requireViewById<View>(R.id.secondary_button).performClick())
        assertTrue(upsell.isFinishing)

        // The launch pad goes on to its next step, the newsletter upsell.
        assertTrue(waitForText(launchPad, "Get our newsletters"))
    }
}
