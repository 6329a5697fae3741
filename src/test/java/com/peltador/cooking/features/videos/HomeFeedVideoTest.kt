package com.peltador.cooking.features.videos

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.features.videos.util.VideoPlayerType
import com.peltador.cooking.navigation.fragments.BrowseFragment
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/**
 * A video card on the home feed plays inline while the autoplay setting is on, and opens its video in
 * the home screen's full-screen player.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedVideoTest {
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun startHome(): HomeActivity {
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
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
    }

    /** Waits for the feed's video card of Crispy Rice. */
    private fun videoCard(home: HomeActivity): SemanticsNode {
        var card: SemanticsNode? = null
        for (i in 0 until 150) {
            idle()
            card = nodes(home.window.decorView).firstOrNull { "▶ Crispy Rice" in it.texts() }
            if (card != null) break
            Thread.sleep(20)
        }
        assertNotNull(nodes(home.window.decorView).flatMap { it.texts() }.toString(), card)
        // The card's effects run once the row is composed.
        val inline = (home.currentChildFragment() as BrowseFragment).firstExoPlayer
        for (i in 0 until 50) { if (inline.currentMediaItem != null) break; idle() }
        return card!!
    }

    @Test
    fun aVideoCardOnTheHomeFeedOpensItsVideoFullScreenAndCloseLeaves() {
        val home = startHome()
        val card = videoCard(home)
        // Autoplay is on by default: the card's inline player plays the stream.
        val inline = (home.currentChildFragment() as BrowseFragment).firstExoPlayer
        assertEquals(VIDEO_URL, inline.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(inline.playWhenReady)

        card.config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        assertEquals(View.VISIBLE, home.binding.fullScreenVideoView.visibility)
        assertEquals(View.GONE, home.binding.homeScreenBottomTabNavigation.visibility)
        // The activity's player plays the card's stream, and the player state names the video.
        assertEquals(VIDEO_URL, home.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(home.player!!.playWhenReady)
        val state = home.videoPlayerViewModel.readOnlyState
        for (i in 0 until 100) { if (state.value.mediaId == "77") break; idle() }
        assertEquals("77", state.value.mediaId)
        assertEquals(VideoPlayerType.FULL_SCREEN, state.value.videoPlayerType)

        val close = nodes(home.binding.fullScreenVideoView).first { "Close" in it.texts() }
        close.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(View.GONE, home.binding.fullScreenVideoView.visibility)
        assertEquals(View.VISIBLE, home.binding.homeScreenBottomTabNavigation.visibility)
        assertNull(home.player)
    }

    @Test
    fun withAutoplayOffTheCardWaitsForATap() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_autoplay_on", false).commit()
        val home = startHome()
        videoCard(home)

        val inline = (home.currentChildFragment() as BrowseFragment).firstExoPlayer
        assertEquals(VIDEO_URL, inline.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertFalse(inline.playWhenReady)
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * The semantics nodes of the Compose views under this view. Nothing draws under Robolectric, so the
     * measure and layout pass that composes a lazy list's new rows is run here, as Compose's test rule does.
     */
    private fun nodes(view: View): List<SemanticsNode> = when {
        view is ComposeView && view.childCount > 0 ->
            (view.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }
                .semanticsOwner.getAllSemanticsNodes(false)
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        const val VIDEO_URL = "http://localhost:8080/video/77.m3u8"

        val LOGIN = """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}"""

        val EDITORIAL = """
            [
              {"item": "editorial-rotd-0",
               "content": {"id": 1, "name": "Lentil Soup", "byline": "A. Cook", "post_type": "recipe",
                           "summary": "Warm", "url": "https://cooking.peltador.com/recipes/1-lentil-soup"}},
              {"item": "editorial-editorialPromo-0", "display": {"title": "Watch and cook"},
               "content": {"id": 9, "name": "Crispy Rice", "post_type": "collection", "total_cards_count": 0,
                           "video_recipe_ids": [], "cards": [],
                           "video": {"id": 77, "name": "Crispy Rice", "duration": 60000,
                                     "renditions": [{"type": "hls", "url": "$VIDEO_URL"}]}}}
            ]
        """.trimIndent()
    }
}
