package com.peltador.cooking.activity.launchpad

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.navigation.BrowseScreen
import com.peltador.cooking.navigation.LaunchPadScreen
import com.peltador.cooking.navigation.home.HomeActivity
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The launch pad offers a subscriber the newsletters; Done sends the switched-on ones with the
 * user's current ones to the newsletter service, and the launch pad goes on to the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchpadNewsletterUpsellTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private val updates = CopyOnWriteArrayList<String>()

    // subauth_base_url and samizdat_graphql_url both name this machine's port 8080.
    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                return when {
                    request.path.orEmpty().contains("login") -> MockResponse().setBody(
                        """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
                            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}""")
                    body.contains("UpdateSubscriptions") -> {
                        updates += body
                        MockResponse().setBody("""{"data":{"updateSubscriptions":{"__typename":"Result"}}}""")
                    }
                    body.contains("NewsletterSubscriptions") ->
                        MockResponse().setBody("""{"data":{"container":{"subscriptions":{"items":[{"code":"CK"}]}}}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start(8080)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun doneSendsTheChosenNewslettersAndGoesHome() {
        val container = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer
        runBlocking { (container.subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret") }
        // Robolectric starts no process lifecycle; this owner stands in for the started process
        // whose lifecycle the app's newsletter data source follows.
        container.newsletterNetworkDataSource.get().onCreate(object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.STARTED }
        })
        val launchPad = Robolectric.buildActivity(LaunchpadActivity::class.java,
            createScreenIntent(app, LaunchPadScreen(BrowseScreen(postLogIn = true)))).setup().get()

        var done: SemanticsNode? = null
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            done = nodes(launchPad.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Done" }
            if (done != null) break
            Thread.sleep(20)
        }
        assertNotNull("the newsletter upsell did not show", done)
        // The switches follow the upsell items: Cooking, Five Weeknight Dishes, Veggie, Bake Time.
        val veggie = nodes(launchPad.window.decorView).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[2]
        veggie.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        done!!.config[SemanticsActions.OnClick].action!!.invoke()

        var home: Intent? = null
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            home = shadowOf(launchPad).nextStartedActivity
            if (home != null) break
            Thread.sleep(20)
        }
        assertEquals(HomeActivity::class.java.name, home?.component?.className)
        val update = updates.single()
        assertTrue(update, update.contains("\"code\":\"CK\"") && update.contains("\"code\":\"VEG\""))
    }

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun nodes(root: View): List<SemanticsNode> = views(root).filterIsInstance<RootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.toList()
}
