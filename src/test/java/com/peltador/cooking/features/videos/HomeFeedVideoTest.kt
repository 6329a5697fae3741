/*
 * Opens the home screen with an editorial feed holding one recipe and one collection promo with a
 * video. It then checks the card's inline player and the full-screen player the card opens.
 * videoCard waits for a node with Play video text and steps the main looper until the browse
 * fragment's first inline player has a media item. The first test taps the card and then Close
 * through semantics actions, checking the activity's views, player and VideoPlayerViewModel state
 * after each tap. The second test turns autoplay off in the default preferences before opening
 * home.
 */
package com.peltador.cooking.features.videos

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.preference.PreferenceManager
import com.peltador.cooking.features.videos.util.VideoPlayerType
import com.peltador.cooking.navigation.fragments.BrowseFragment
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.app
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.openHome
import com.peltador.cooking.testing.texts
import com.peltador.cooking.testing.waitFor
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A video card on the home feed plays inline while the autoplay setting is on, and opens its video in
 * the home screen's full-screen player.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedVideoTest {
    /**
     * Only the editorial path gets EDITORIAL; for any other path this handler returns null.
     */
    @get:Rule
    val server = AppServer { if (it.path == "/api/v2/homepage/editorial") MockResponse().setBody(EDITORIAL) else null }

    /**
     * Advances the main looper's clock by 50 ms and runs whatever becomes due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Waits for the feed's video card of Crispy Rice. */
    private fun videoCard(home: HomeActivity): SemanticsNode {
        val card = waitFor({ texts(home.window.decorView).toString() }) {
            // merged = false searches the unmerged nodes, so each node's own texts are checked.
            nodes(home.window.decorView, merged = false).firstOrNull { "Play video" in it.texts() }
        }
        // The card's effects run once the row is composed.
        val inline = (home.currentChildFragment() as BrowseFragment).firstExoPlayer
        // At most 50 steps of 50 ms, 2.5 s of looper time. The loop stops early once a media item
        // is set, and the card is returned either way.
        for (i in 0 until 50) { if (inline.currentMediaItem != null) break; idle() }
        return card
    }

    @Test
    fun aVideoCardOnTheHomeFeedOpensItsVideoFullScreenAndCloseLeaves() {
        val home = openHome()
        val card = videoCard(home)
        // Autoplay is on by default: the card's inline player plays the stream.
        val inline = (home.currentChildFragment() as BrowseFragment).firstExoPlayer
        // The uri comes from the single hls rendition of the promo's video.
        assertEquals(VIDEO_URL, inline.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(inline.playWhenReady)

        card.config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        assertEquals(View.VISIBLE, home.binding.fullScreenVideoView.visibility)
        // The bottom tabs are hidden while the full-screen view shows and come back after Close.
        assertEquals(View.GONE, home.binding.homeScreenBottomTabNavigation.visibility)
        // The activity's player plays the card's stream, and the player state names the video.
        assertEquals(VIDEO_URL, home.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(home.player!!.playWhenReady)
        val state = home.videoPlayerViewModel.readOnlyState
        // Up to 100 steps, 5 s of looper time, for the state to name video 77, the id in
        // EDITORIAL.
        for (i in 0 until 100) { if (state.value.mediaId == "77") break; idle() }
        assertEquals("77", state.value.mediaId)
        assertEquals(VideoPlayerType.FULL_SCREEN, state.value.videoPlayerType)

        // Close is searched for only inside the full-screen view, so a control elsewhere on the
        // screen with the same text is not picked.
        val close = nodes(home.binding.fullScreenVideoView, merged = false).first { "Close" in it.texts() }
        close.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(View.GONE, home.binding.fullScreenVideoView.visibility)
        assertEquals(View.VISIBLE, home.binding.homeScreenBottomTabNavigation.visibility)
        // After Close the activity holds no player.
        assertNull(home.player)
    }

    @Test
    fun withAutoplayOffTheCardWaitsForATap() {
        // Committed before openHome, so autoplay is already off when the card is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_autoplay_on", false).commit()
        val home = openHome()
        videoCard(home)

        val inline = (home.currentChildFragment() as BrowseFragment).firstExoPlayer
        assertEquals(VIDEO_URL, inline.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The stream is loaded but does not play until the card is tapped.
        assertFalse(inline.playWhenReady)
    }

    private companion object {
        /**
         * Used both inside EDITORIAL and in the assertions, so the expected uri always matches the
         * feed's.
         */
        const val VIDEO_URL = "http://localhost:8080/video/77.m3u8"

        /**
         * One recipe item and one editorialPromo collection with no cards, whose video 77 has a
         * single hls rendition.
         */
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
