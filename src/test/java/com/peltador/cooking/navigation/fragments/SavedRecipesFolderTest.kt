/*
 * Drives the whole app under Robolectric against a local MockWebServer to check what happens when
 * a Recipe Box folder is tapped. setUp installs a dispatcher that answers by request path: login,
 * recipe box search, one folder's details and the folders list. Search and folder requests are
 * recorded into lists that the tests read afterwards. Each test signs in and launches through
 * openHome, taps through the UI with click, and polls with waitFor. waitFor idles the main looper
 * so server replies and Compose frames land before anything is asserted.
 */
package com.peltador.cooking.navigation.fragments

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.R
import dagger.hilt.EntryPoints
import java.util.concurrent.CopyOnWriteArrayList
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
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.online
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer

/**
 * A subscriber taps a folder on the Recipe Box tab: the folder's page opens with its name and the recipes the server
 * finds in that folder; online, the page's presenter reads the folder's details from the folder endpoint.
 */
@RunWith(RobolectricTestRunner::class)
class SavedRecipesFolderTest {
    /**
     * The application context, used both to reach the Hilt entry point and to query the package
     * manager for the launcher activity.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server and its own
     * empty request lists.
     */
    private val server = MockWebServer()
    /**
     * Filled on the server's dispatcher thread and read on the test thread, which is why a
     * copy-on-write list is used instead of a plain one.
     */
    private val searches = CopyOnWriteArrayList<RecordedRequest>()
    /**
     * Holds only the requests for folder 11's details; the online test expects exactly one of
     * them.
     */
    private val folderRequests = CopyOnWriteArrayList<RecordedRequest>()

    // subauth_base_url and cooking_api_base_url both name this machine's port 8080.
    @Before
    fun setUp() {
        // The branches are tried in order, so any path containing "login" is answered as a login
        // before the search and folder branches are considered.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A null path becomes empty, matches no branch and gets the 404.
                val path = request.path.orEmpty()
                return when {
                    // The login reply gives user 42 and a session cookie carrying one entitlement,
                    // which is what lets openHome start the app as a subscriber.
                    path.contains("login") -> MockResponse().setBody(
                        """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
                            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}""")
                    // Matched with contains, so the query string does not affect the match; every
                    // such search is recorded whatever its parameters.
                    path.contains("/search/recipe_box_search") -> {
                        searches += request
                        // The folder holds Bean Stew; the whole recipe box, Lentil Soup.
                        val recipe = if (request.requestUrl?.queryParameter("collection_id") == "11") "Bean Stew" else "Lentil Soup"
                        // A single page holding one collectable with total_count 1, which is the
                        // reply the "1 recipe" assertion expects to see rendered.
                        MockResponse().setBody(
                            """{"id":"all","slug":"all","name":"All","filters":null,"description":null,"type":"all","url":null,""" +
                                """"collectables_count":1,"collectables":[{"id":7,"name":"$recipe","byline":"A. Cook",""" +
                                """"content_attribution":null,"url":"https://example.test/r/7","uuid":"u7","image":null,""" +
                                """"cooking_time":null}],"meta":{"current_page":1,"next_page":null,"prev_page":null,""" +
                                """"total_pages":1,"total_count":1}}""")
                    }
                    // The trailing "?" means only requests with a query string match; a bare
                    // request for folder 11 falls through to the 404.
                    path.startsWith("/api/v2/users/me/collections/11?") -> {
                        folderRequests += request
                        // The description here is the only source of "Quick suppers", and the
                        // empty collectables mean the page's recipes can only come from the
                        // search.
                        MockResponse().setBody(
                            """{"id":"11","name":"Weeknight","url":null,"image":null,"description":"Quick suppers",""" +
                                """"collectables_count":0,"collectables":[],"meta":{"current_page":1,"next_page":null,""" +
                                """"prev_page":null,"total_pages":1,"total_count":0}}""")
                    }
                    // An exact match, so any query string on this path gets the 404. The list
                    // holds the one folder named Weeknight, the text the tests tap.
                    path == "/api/v5/users/me/folders" -> MockResponse().setBody(
                        """{"collections":[{"id":11,"slug":"weeknight","name":"Weeknight","url":"u11","uuid":"a",""" +
                            """"collectables_count":3,"collection_recipe_ids":[1,2,3]}]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // start throws if the port is already taken, which fails the test before it runs.
        server.start(8080)
    }

    /**
     * Shutting down after each test frees the fixed port for the next test's setUp.
     */
    @After
    fun tearDown() = server.shutdown()

    /**
     * Checks that the folder row opens the folder page, shows its name, and fills it from a search
     * scoped to the folder.
     */
    @Test
    fun aTappedFolderOpensItsPageWithItsRecipes() {
        // Returns once the home activity is resumed and the main looper has drained.
        val home = openHome()
        // performClick returns true only when a click listener handled the tap, so this also
        // proves the tab is wired.
        assertTrue(home.findViewById<View>(R.id.recipeBoxNavigation)!!.performClick())
        // Blocks until a clickable Weeknight node has been composed from the folders reply.
        click(home, "Weeknight")

        // Polls until the nav host's primary fragment is the folder page; waitFor returns it, so
        // page is never null.
        val page = waitFor { currentPage(home) as? SavedRecipesFragment }
        // Bean Stew is served only when the search carries collection_id 11, so reaching this text
        // already shows the folder-scoped search was rendered; Lentil Soup would mean the folder
        // id was missing.
        val texts = waitFor { texts(home.window.decorView).takeIf { "Bean Stew" in it } }
        assertTrue(texts.toString(), "Weeknight" in texts)
        assertTrue(texts.toString(), "1 recipe" in texts)
        // The page must be resumed, not merely added, by the time its recipes show.
        assertTrue(page.isResumed)
        // Checks the recorded searches directly in addition to the rendered text.
        assertTrue(searches.any { it.requestUrl?.queryParameter("collection_id") == "11" })
    }

    /**
     * Checks that, once the app is online, the folder page loads the folder's description and asks
     * for it with per_page 110.
     */
    @Test
    fun onlineTheFolderPageReadsTheFoldersDetailsFromTheFolderEndpoint() {
        val home = openHome()
        // Robolectric resumes no process lifecycle: the app's connectivity status is resumed here, so it hears the network.
        container().networkConnectivityStatus.get().onResume(home as FragmentActivity)
        online()
        assertTrue(home.findViewById<View>(R.id.recipeBoxNavigation)!!.performClick())
        click(home, "Weeknight")

        // Waits both for the folder page and for its presenter to hold a current collection, so
        // the description is read only after the folder reply has been applied.
        val page = waitFor { (currentPage(home) as? SavedRecipesFragment)?.takeIf { it.presenter.currentCollection != null } }
        // The expected value can only come from the folder endpoint's reply.
        assertEquals("Quick suppers", page.presenter.descriptionState.value)
        // single() fails if the folder endpoint was hit zero times or more than once, so this
        // checks the call count as well as the page size.
        assertEquals("110", folderRequests.single().requestUrl?.queryParameter("per_page"))
    }

    // Logs in as a subscriber and starts the app from its launcher entry, as StartChainTest does.
    private fun openHome(): Activity {
        // Casts the entry point to DependencyContainer to reach its session store.
        val container = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer
        // The login goes through the dispatcher's login branch; it runs before launch so the app
        // starts already signed in.
        runBlocking { container.subauthSessionStore.get().login("ann@example.com", "secret") }
        // Limits the launcher query to this app's package so that only its own entry activity is
        // found.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails unless exactly one launcher activity is declared.
        val entry = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(entry.name) as Class<Activity>, intent.setClassName(app, entry.name)).setup().get()
        // Runs whatever the splash posted to the main looper, including the start of the next
        // activity.
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test if the splash started no activity.
        val next = shadowOf(splash).nextStartedActivity!!
        @Suppress("UNCHECKED_CAST")
        val home = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        // Lets home's first frames and start-up work finish before the caller taps anything.
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    // The fragment the home screen's nav host shows.
    private fun currentPage(home: Activity) = (home as FragmentActivity).supportFragmentManager
        .fragments.filterIsInstance<NavHostFragment>().single()
        .childFragmentManager.primaryNavigationFragment

    // Idles the main looper (advancing its clock, so Compose runs its frames) until the block gives a value.
    private fun <T : Any> waitFor(block: () -> T?): T {
        // 500 rounds of 50 ms of looper time is 25 s of looper clock; the real sleep also adds
        // about 12.5 s of wall time so background threads such as the HTTP client can finish.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            // Returns as soon as the block yields a non-null value.
            block()?.let { return it }
            Thread.sleep(25)
        }
        // One last check after the loop ends, then the test fails.
        return block() ?: throw AssertionError("timed out")
    }

    // Taps the clickable node whose text (merged from its children) holds the given text, once it is shown.
    private fun click(home: Activity, text: String) {
        // Retries until the node exists, because the folder list is composed only after the
        // folders reply arrives.
        val node = waitFor {
            // Compose hosts are the views that implement RootForTest; each gets its pending layout
            // run before being searched, since no frames are drawn.
            views(home.window.decorView).filterIsInstance<RootForTest>()
                .onEach { it.measureAndLayoutForTest() }
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
                .firstOrNull { node ->
                    SemanticsActions.OnClick in node.config &&
                        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
                }
        }
        // Runs the node's click action directly rather than sending a touch; the !! fails if the
        // action has no handler.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * A lazy pre-order walk of the view tree, so firstOrNull callers stop at the first match.
     */
    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        // Only ViewGroups have children; any other view is a leaf.
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    // Each Compose root first runs its pending measure and layout (the host draws no frames), so lazy lists place new items.
    private fun texts(root: View): List<String> = views(root).filterIsInstance<RootForTest>()
        .onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } }
        .toList()
}
