/*
 * Drives the app under Robolectric against an AppServer rule. The rule answers only the
 * dinner-swap franchise path: with the LANDING JSON, or with a 500 while failing is set, and it
 * records each request's Cookie header. Each test starts through launch, which opens the franchise
 * link, and then reads the screen through semantics nodes. scrolledTexts walks the page's lazy
 * list with its ScrollToIndex action to collect every text, and tapLabelled finds icon controls by
 * content description. The reel tests check the home activity's reel view model state and the
 * PlayerView's player directly. The error test changes failing between the launch and the Try
 * again tap, so only the retry gets the page.
 */
package com.peltador.cooking.features.franchise

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.launch
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.openLink
import com.peltador.cooking.testing.tap
import com.peltador.cooking.testing.views
import com.peltador.cooking.testing.waitFor
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A subscriber who follows a franchise link lands on the franchise's page, loaded from the cooking
 * API; a video of its grid opens the home screen's reels on that video.
 */
@RunWith(RobolectricTestRunner::class)
class FranchiseLandingTest {
    /** The Cookie headers of the franchise requests the cooking API got. */
    private val cookies = mutableListOf<String>()

    /** Whether the cooking API fails the franchise requests (as a server error). */
    @Volatile
    private var failing = false

    @get:Rule
    val server = AppServer { request ->
        if (request.path == "/api/editorial/franchises/dinner-swap") {
            // Both sides of the list are synchronized because the handler runs on the server's
            // thread while the assertions read the list from the test thread.
            synchronized(cookies) { cookies += request.getHeader("Cookie").orEmpty() }
            // failing is volatile, so a value the test thread sets is seen here on each request;
            // the same path serves the retry once the test clears the flag.
            if (failing) MockResponse().setResponseCode(500) else MockResponse().setBody(LANDING)
        } else {
            null
        }
    }

    @Test
    fun aFranchiseLinkOpensItsPageWithItsSections() {
        val home = launch()

        // Waits for the branding title first so the list exists before scrolledTexts starts
        // scrolling it.
        awaitTexts(home) { "Dinner Swap" in it }
        val texts = scrolledTexts(home)

        // LANDING also holds an entry whose item id the app does not know, yet every known
        // section's texts still show.
        assertTrue(texts.toString(), "Dinner Swap" in texts)
        assertTrue(texts.toString(), "Two cooks, one pantry." in texts)
        assertTrue(texts.toString(), "Watch the show" in texts)
        assertTrue(texts.toString(), "Episode One" in texts)
        assertTrue(texts.toString(), "Swap Recipes" in texts)
        assertTrue(texts.toString(), "Lemon Pasta" in texts)
        // The newer article comes first.
        assertTrue(texts.toString(), texts.indexOf("Behind the swap") < texts.indexOf("The first swap"))
        // Exactly one franchise request was made, and it carried the logged-in session cookie; any
        // second load of the page would add a second entry and fail this check.
        assertEquals(listOf("NYT-S=s-token"), synchronized(cookies) { cookies.toList() })
    }

    @Test
    fun aGridVideoOpensTheReelsOnItAndCloseLeavesThem() {
        val home = launch()
        awaitTexts(home) { "Episode Two" in it }

        click(home.window.decorView, "Episode Two")
        // Waits on the reels view itself, so the title must show in the reels and not just in the
        // grid behind them.
        val reels = awaitTexts(home.binding.reelsVideoView) { "Episode Two" in it }

        assertTrue(home.binding.reelsVideoView.visibility == View.VISIBLE)
        // The reels hold the grid's whole video list in grid order, and initialPage 1 is Episode
        // Two's index in that list, so the reels open on the tapped card.
        assertEquals(listOf("Episode One", "Episode Two"), home.reelVideoViewModel.readOnlyState.value.videoPlayerStates.map { it.title })
        assertEquals(1, home.reelVideoViewModel.readOnlyState.value.initialPage)
        assertTrue(reels.toString(), "Episode Two" in reels)
        assertTrue(home.reelVideoViewModel.readOnlyState.value.isReelsContainerVisible)
        // The reels' page plays the tapped video.
        val player = views(home.binding.reelsVideoView).filterIsInstance<PlayerView>().single().player!!
        // video() puts each card's id into its videoUrl, and 12 is Episode Two's id, so this URI
        // shows the player loaded the tapped card.
        assertEquals("http://localhost:8080/videos/12.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)

        tapLabelled(home.binding.reelsVideoView, "Close")
        // awaitTexts serves only as a poll here: its predicate ignores the texts and checks the
        // player until Close has stopped playback.
        awaitTexts(home) { !player.playWhenReady }
        assertFalse(home.binding.reelsVideoView.visibility == View.VISIBLE)
        assertFalse(home.reelVideoViewModel.readOnlyState.value.isReelsContainerVisible)
        assertFalse(player.playWhenReady)
    }

    @Test
    fun theReelsTopBarMutesTheReels() {
        val home = launch()
        awaitTexts(home) { "Episode Two" in it }
        click(home.window.decorView, "Episode Two")
        awaitTexts(home.binding.reelsVideoView) { "Episode Two" in it }
        // The cast gives the ExoPlayer whose volume the Mute control should bring to zero.
        val player = views(home.binding.reelsVideoView).filterIsInstance<PlayerView>().single().player as ExoPlayer

        tapLabelled(home.binding.reelsVideoView, "Mute")
        // Polls the player until its volume reaches 0, and then checks that the view model's muted
        // flag agrees.
        awaitTexts(home) { player.volume == 0f }

        assertTrue(home.reelVideoViewModel.readOnlyState.value.muted)
    }

    @Test
    fun aPageThatFailsToLoadShowsTheErrorAndTryAgainLoadsIt() {
        // Set before launch so that the first page load gets a 500.
        failing = true
        val home = launch()
        awaitTexts(home) { "This page could not load." in it }

        // Cleared before the tap so that the retry request gets the LANDING body.
        failing = false
        click(home.window.decorView, "Try again")
        val texts = awaitTexts(home) { "Dinner Swap" in it }

        assertTrue(texts.toString(), "Dinner Swap" in texts)
        assertTrue(texts.toString(), "This page could not load." !in texts)
    }

    /** Logs a subscriber in, starts the app with a franchise link and follows the splash screen to the home activity. */
    private fun launch(): HomeActivity = openLink("https://cooking.peltador.com/franchises/dinner-swap")

    /** The page's texts, top to bottom, as its list is scrolled item by item to its end. */
    private fun scrolledTexts(home: HomeActivity): List<String> {
        // A LinkedHashSet keeps each text once, in the order it was first seen, so texts that stay
        // on screen during scrolling are not repeated and indexOf reflects top-to-bottom order.
        val seen = LinkedHashSet<String>()
        // Starts at index 1 because item 0 is already on screen; the bound of 39 scrolls ends the
        // walk even if the list never refuses.
        for (index in 1 until 40) {
            seen += awaitTexts(home) { true }
            // Reads unmerged nodes so the list's own node, which carries ScrollToIndex, is found;
            // if no such node exists the walk ends.
            val list = nodes(home.window.decorView, merged = false).firstOrNull { SemanticsActions.ScrollToIndex in it.config } ?: break
            // The action can throw IllegalArgumentException for an index it rejects; that counts
            // as a failed scroll, and either case ends the walk.
            val scrolled = try {
                list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
            } catch (e: IllegalArgumentException) {
                false
            }
            if (!scrolled) break
        }
        return seen.toList()
    }

    /** Taps the control that this content description labels (an icon with no text). */
    private fun tapLabelled(root: View, label: String) =
        waitFor { nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(label) } }.tap()

    /**
     * Reads texts from the activity's decor view, which covers the whole window, including the
     * reels overlay.
     */
    private fun awaitTexts(home: HomeActivity, shown: (List<String>) -> Boolean) = awaitTexts(home.window.decorView, shown)

    private companion object {
        // Builds one video card whose id also appears in its videoUrl, videoUri and uuid, so a
        // player URI can be traced back to its card.
        fun video(id: Int, name: String) =
            """{"id":$id,"name":"$name","videoUrl":"http://localhost:8080/videos/$id.mp4","videoUri":"nyt://video/$id","uuid":"u$id","duration":60}"""

        // Sections come in server order. The two articles are listed oldest first (publishedDate
        // 100, then 200), which lets the test see the app put the newer one first.
        val LANDING = """[""" +
            """{"item":"franchise_branding","display":{"title":"Dinner Swap","description":"Two cooks, one pantry.","topic":"Video series","image":null}},""" +
            """{"item":"franchise_vertical_video_grid","content":{"post_type":"video_collection","id":5,"video_orientation":"vertical",""" +
            """"cards":[${video(11, "Episode One")},${video(12, "Episode Two")}]},"display":{"title":"Watch the show"}},""" +
            """{"item":"franchise_recipe_collection_carousel","content":{"id":77,"summary":null,"cards":[{"id":7,"name":"Lemon Pasta","byline":"By Ann"}]},""" +
            """"display":{"kicker":"Cook along","title":"Swap Recipes","description":"","total_cards_count":1}},""" +
            """{"item":"a_section_this_app_does_not_know","display":{"title":"Unknown"}},""" +
            """{"item":"franchise_articles","content":{"post_type":"article","cards":[""" +
            """{"id":1,"name":"The first swap","url":"https://cooking.peltador.com/article/1","publishedDate":100},""" +
            """{"id":2,"name":"Behind the swap","url":"https://cooking.peltador.com/article/2","publishedDate":200}]},""" +
            """"display":{"kicker":"Read more"}}""" +
            """]"""
    }
}
