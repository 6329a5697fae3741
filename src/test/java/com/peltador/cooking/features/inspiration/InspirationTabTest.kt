package com.peltador.cooking.features.inspiration

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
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
import androidx.media3.ui.PlayerView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.R
import com.peltador.cooking.navigation.fragments.InspirationFragment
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.SubAuthFacadeImpl

/**
 * With the inspiration tab on, the tab shows the subscriber's personalized videos as a reel, and a
 * videos link opens the tab on the linked video.
 */
@RunWith(RobolectricTestRunner::class)
class InspirationTabTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    /** The feed requests the server got. */
    private val feedRequests = mutableListOf<RecordedRequest>()

    // subauth_base_url and cooking_api_base_url name this machine's port 8080.
    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                return when {
                    path.endsWith("/login") -> MockResponse().setBody(LOGIN)
                    path.startsWith("/api/v1/videos/personalized") -> {
                        synchronized(feedRequests) { feedRequests += request }
                        MockResponse().setBody(FEED)
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start(8080)
        // The developer setting that turns the tab on.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("com.peltador.android.cooking.devsetting.ENABLE_VIDEOS_IN_THE_HOME_PAGE", true).commit()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theTabShowsTheFeedsVideosAndAVideosRecipeOpensTheRecipeScreen() {
        val home = launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        assertTrue(home.binding.homeScreenBottomTabNavigation.menu.findItem(R.id.inspirationNavigation).isVisible)
        home.binding.homeScreenBottomTabNavigation.selectedItemId = R.id.inspirationNavigation

        val texts = awaitTexts(home) { "Crispy Rice" in it }

        assertTrue(texts.toString(), "Crispy Rice" in texts && "By Ann" in texts)
        assertTrue(home.currentChildFragment() is InspirationFragment)
        val request = synchronized(feedRequests) { feedRequests.first() }
        assertEquals("NYT-S=s-token", request.getHeader("Cookie"))
        assertEquals(null, request.requestUrl!!.queryParameter("video_id"))

        // The button holds the clickable node; its label is a node below it.
        val label = nodes(home.window.decorView).first { "View recipe" in it.texts() }
        generateSequence(label) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(R.id.recipeDetailFragment, home.navController.currentDestination?.id)
        assertEquals(7L, home.navController.currentBackStackEntry?.arguments
            ?.getParcelable("com.peltador.cooking.CookingScreenAction", com.peltador.cooking.navigation.RecipeDetailScreen::class.java)?.recipeId)
    }

    @Test
    fun aVideosLinkOpensTheTabOnTheLinkedVideo() {
        val home = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://cooking.peltador.com/videos/55")))

        val texts = awaitTexts(home) { "Crispy Rice" in it }

        assertTrue(texts.toString(), "Crispy Rice" in texts)
        assertTrue(home.currentChildFragment() is InspirationFragment)
        assertEquals("55", synchronized(feedRequests) { feedRequests.first() }.requestUrl!!.queryParameter("video_id"))
        // The reel's page plays the linked video.
        val player = playerViews(home.window.decorView).single().player!!
        assertEquals("http://localhost:8080/video/55.m3u8", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
    }

    /**
     * Logs a subscriber in (on a network with internet), starts the app with this intent and follows
     * the splash screen to the home activity.
     */
    private fun launch(intent: Intent): HomeActivity {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val container = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer
        runBlocking { (container.subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret") }
        intent.setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(entry.name) as Class<Activity>, intent.setClassName(app, entry.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
    }

    /** The texts shown once [shown] holds, or after about ten seconds (the answers come on other threads). */
    private fun awaitTexts(home: HomeActivity, shown: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts = nodes(home.window.decorView).flatMap { it.texts() }
            if (shown(texts)) break
            Thread.sleep(20)
        }
        return texts
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun playerViews(view: View): List<PlayerView> = when (view) {
        is PlayerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { playerViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The semantics nodes of the Compose views under this view, after a measure and layout pass. */
    private fun nodes(view: View): List<SemanticsNode> = when {
        view is ComposeView && view.childCount > 0 ->
            (view.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(false)
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        val LOGIN = """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}"""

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
