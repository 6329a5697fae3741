package com.peltador.cooking.navigation.fragments

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.navigation.home.HomeActivity
import dagger.hilt.EntryPoints
import java.time.Duration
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

/** A subscriber who starts the app sees the home feed that the cooking API serves. */
@RunWith(RobolectricTestRunner::class)
class BrowseFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    // The subauth_base_url and cooking_api_base_url settings name this machine's port 8080.
    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/svc/android/v2/login" -> MockResponse().setBody(LOGIN)
                "/api/v2/homepage/editorial" -> MockResponse().setBody(EDITORIAL)
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start(8080)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aSubscriberSeesTheHomeFeedRows() {
        val container = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer
        runBlocking { (container.subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret") }
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(
            Class.forName(entry.name) as Class<Activity>, intent.setClassName(app, entry.name),
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()

        var texts = emptyList<String>()
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts = texts(home.window.decorView)
            if ("Tacos" in texts) break
            Thread.sleep(20)
        }

        assertTrue(texts.toString(), "Lentil Soup" in texts)
        assertTrue(texts.toString(), "Weeknight" in texts)
        assertTrue(texts.toString(), "Tacos" in texts)
    }

    /**
     * The texts that the Compose views under this view show. Nothing draws under Robolectric, so the
     * measure and layout pass that composes a lazy list's new rows is run here, as Compose's test rule does.
     */
    private fun texts(view: View): List<String> = when {
        view is ComposeView && view.childCount > 0 ->
            (view.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }
                .semanticsOwner.getAllSemanticsNodes(false).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        val LOGIN = """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}"""

        val EDITORIAL = """
            [
              {"item": "editorial-rotd-0",
               "content": {"id": 1, "name": "Lentil Soup", "byline": "A. Cook", "post_type": "recipe",
                           "summary": "Warm", "url": "https://cooking.peltador.com/recipes/1-lentil-soup"}},
              {"item": "editorial-carousel-0", "display": {"title": "Weeknight"},
               "content": {"id": 7, "post_type": "collection", "total_cards_count": 1, "video_recipe_ids": [],
                           "cards": [{"id": 5, "name": "Tacos"}], "video": null}}
            ]
        """.trimIndent()
    }
}
