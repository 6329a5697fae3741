package com.peltador.cooking.navigation.fragments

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
import unnamed.RecentlyViewedRecipeEntity
import unnamed.SubAuthFacadeImpl

/** A subscriber opens the recently viewed screen from the home tab and sees the recipes that the app holds. */
@RunWith(RobolectricTestRunner::class)
class RecentlyViewedFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    // The subauth_base_url and cooking_api_base_url settings name this machine's port 8080.
    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/svc/android/v2/login" -> MockResponse().setBody(LOGIN)
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start(8080)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aSubscriberOpensTheRecentlyViewedRecipesFromHome() {
        val container = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer
        runBlocking {
            (container.subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret")
            container.recentlyViewedRepositoryProvider.get().localDao.upsert(
                RecentlyViewedRecipeEntity(
                    recipeId = 12, viewedAt = 1_000, origin = "LOCAL", pendingSync = true, name = "Miso Soup",
                    byline = "B. Cook", cookTime = "20 minutes", avgRating = 5, ratingCount = 3, imageUrl = null,
                    hasVideo = false, url = "https://cooking.peltador.com/recipes/12-miso-soup",
                    uri = "nyt://recipe/12", sortKey = -1,
                ),
            )
        }
        val home = launchHome()

        val title = awaitNode(home.window.decorView) { it.text() == "Recently Viewed" && SemanticsActions.OnClick in it.config }
        assertNotNull("no recently viewed row on home", title)
        title!!.config[SemanticsActions.OnClick].action!!.invoke()

        var fragment: RecentlyViewedFragment? = null
        var texts = emptyList<String>()
        val deadline = System.nanoTime() + TIMEOUT_NANOS
        while (System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            fragment = fragments(home.supportFragmentManager).filterIsInstance<RecentlyViewedFragment>().firstOrNull()
            texts = fragment?.view?.let { nodes(it).mapNotNull { node -> node.text() } }.orEmpty()
            if ("Miso Soup" in texts) break
            Thread.sleep(20)
        }
        assertNotNull("the recently viewed screen did not open", fragment)
        assertTrue(texts.toString(), "Miso Soup" in texts)
    }

    private fun launchHome(): HomeActivity {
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

    /** Polls up to [TIMEOUT_NANOS] of real time: the app's start answers on other threads. */
    private fun awaitNode(root: View, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        val deadline = System.nanoTime() + TIMEOUT_NANOS
        while (System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            nodes(root).firstOrNull(match)?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * The semantics nodes of the Compose views under this view. Nothing draws under Robolectric, so the
     * measure and layout pass that composes lazy lists' new items is run here, as Compose's test rule does.
     */
    private fun nodes(view: View): List<SemanticsNode> = when {
        view is ComposeView && view.childCount > 0 ->
            (view.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }
                .semanticsOwner.getAllSemanticsNodes(false)
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.text(): String? =
        config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private companion object {
        val TIMEOUT_NANOS = Duration.ofSeconds(10).toNanos()
        val LOGIN = """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}"""
    }
}
