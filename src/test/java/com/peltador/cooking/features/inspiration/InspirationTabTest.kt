/*
 * Runs the app under Robolectric. Before each test, a developer preference is set to make the
 * inspiration tab available, and an AppServer answers the personalized videos path with the
 * two-card FEED while recording each such request. One test enters from the launcher, selects the
 * tab through the bottom navigation and follows the first card's recipe button to the recipe
 * screen. The other enters from a videos link and checks that the linked id reaches both the feed
 * request and the player. Both tests start through launch, which marks the device online before
 * opening home.
 */
package com.peltador.cooking.features.inspiration

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.media3.ui.PlayerView
import androidx.preference.PreferenceManager
import com.peltador.cooking.R
import com.peltador.cooking.navigation.fragments.InspirationFragment
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.app
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.launch
import com.peltador.cooking.testing.launcherIntent
import com.peltador.cooking.testing.linkIntent
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.online
import com.peltador.cooking.testing.openHome
import com.peltador.cooking.testing.texts
import com.peltador.cooking.testing.views
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * With the inspiration tab on, the tab shows the subscriber's personalized videos as a reel, and a
 * videos link opens the tab on the linked video.
 */
@RunWith(RobolectricTestRunner::class)
class InspirationTabTest {
    /** The feed requests the server got. */
    private val feedRequests = mutableListOf<RecordedRequest>()

    @get:Rule
    val server = AppServer { request ->
        val path = request.path.orEmpty()
        when {
            // Matched by prefix because a recorded path includes its query string, such as a
            // video_id parameter.
            path.startsWith("/api/v1/videos/personalized") -> {
                // Guarded because requests are recorded on the server's thread and read on the
                // test thread.
                synchronized(feedRequests) { feedRequests += request }
                MockResponse().setBody(FEED)
            }
            else -> null
        }
    }

    /**
     * commit, not apply, writes the flag synchronously, so it is stored before the app starts in
     * the test.
     */
    @Before
    fun setUp() {
        // The developer setting that turns the tab on.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("com.peltador.android.cooking.devsetting.ENABLE_VIDEOS_IN_THE_HOME_PAGE", true).commit()
    }

    @Test
    fun theTabShowsTheFeedsVideosAndAVideosRecipeOpensTheRecipeScreen() {
        val home = launch(launcherIntent())
        // Confirms that the setting from setUp took effect before the tab is selected.
        assertTrue(home.binding.homeScreenBottomTabNavigation.menu.findItem(R.id.inspirationNavigation).isVisible)
        // Setting selectedItemId drives the same selection a tap on the item would.
        home.binding.homeScreenBottomTabNavigation.selectedItemId = R.id.inspirationNavigation

        val texts = awaitTexts(home) { "Crispy Rice" in it }

        assertTrue(texts.toString(), "Crispy Rice" in texts && "By Ann" in texts)
        assertTrue(home.currentChildFragment() is InspirationFragment)
        // The first feed request carries the session cookie, and when the app starts from the
        // launcher it has no video_id parameter.
        val request = synchronized(feedRequests) { feedRequests.first() }
        assertEquals("NYT-S=s-token", request.getHeader("Cookie"))
        assertEquals(null, request.requestUrl!!.queryParameter("video_id"))
        // Each of the four tabs shows its word, selected or not.
        val words = views(home.binding.homeScreenBottomTabNavigation).filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertTrue(words.toString(), words.containsAll(listOf("Browse", "Search", "Inspiration", "Recipe Box")))

        // The button holds the clickable node; its label is a node below it.
        val label = nodes(home.window.decorView, merged = false).first { "View recipe" in it.texts() }
        // The card stands over the video, on screen.
        assertTrue(label.boundsInWindow.toString(), label.boundsInWindow.bottom in 1f..home.window.decorView.height.toFloat())
        // generateSequence ends at a node with no parent, so first() throws if no ancestor has an
        // OnClick action.
        generateSequence(label) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // One short idle lets the click's navigation run on the main looper before the destination
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(R.id.recipeDetailFragment, home.navController.currentDestination?.id)
        // 7 is the recipe id of FEED's first card, so the recipe screen opened for that card's
        // recipe.
        assertEquals(7L, home.navController.currentBackStackEntry?.arguments
            ?.getParcelable("com.peltador.cooking.CookingScreenAction", com.peltador.cooking.navigation.RecipeDetailScreen::class.java)?.recipeId)
    }

    @Test
    fun aVideosLinkOpensTheTabOnTheLinkedVideo() {
        // The link ends in 55, the id of FEED's first card.
        val home = launch(linkIntent("https://cooking.peltador.com/videos/55"))

        val texts = awaitTexts(home) { "Crispy Rice" in it }

        assertTrue(texts.toString(), "Crispy Rice" in texts)
        assertTrue(home.currentChildFragment() is InspirationFragment)
        // The id from the link reaches the feed request as its video_id parameter.
        assertEquals("55", synchronized(feedRequests) { feedRequests.first() }.requestUrl!!.queryParameter("video_id"))
        // The reel's page plays the linked video.
        val player = views(home.window.decorView).filterIsInstance<PlayerView>().single().player!!
        // This is the first card's HLS rendition URL from FEED, so the player loaded the linked
        // video.
        assertEquals("http://localhost:8080/video/55.m3u8", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
    }

    /**
     * Logs a subscriber in (on a network with internet), starts the app with this intent and follows
     * the splash screen to the home activity.
     */
    private fun launch(intent: Intent): HomeActivity {
        // Must come before openHome so the network state is in place when the app starts.
        online()
        return openHome(intent)
    }

    /**
     * Reads texts from the activity's whole window.
     */
    private fun awaitTexts(home: HomeActivity, shown: (List<String>) -> Boolean) = awaitTexts(home.window.decorView, shown)

    private companion object {
        // Two cards whose recipe ids (7, 8) differ from their video ids (55, 56), so the
        // assertions can tell the two apart; only the first card has a cooking_time.
        val FEED = """{"id": 1, "cards": [
            {"id": 55, "name": "Crispy Rice", "duration": 60000, "videoUri": "nyt://video/55",
             "renditions": [{"type": "hls", "url": "http://localhost:8080/video/55.m3u8"}],
             "recipe": {"id": 7, "name": "Crispy Rice", "byline": "By Ann", "url": "https://cooking.peltador.com/recipes/7",
                        "cooking_time": {"display": "30 minutes"}}},
            {"id": 56, "name": "Miso Soup", "duration": 30000, "videoUri": "nyt://video/56",
             "renditions": [{"type": "hls", "url": "http://localhost:8080/video/56.m3u8"}],
             "recipe": {"id": 8, "name": "Miso Soup", "byline": "By Bo", "url": "https://cooking.peltador.com/recipes/8"}}
        ]}"""
    }
}
