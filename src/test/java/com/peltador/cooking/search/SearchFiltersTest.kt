package com.peltador.cooking.search

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peltador.cooking.R
import com.peltador.cooking.navigation.fragments.FiltersDialogBottomSheetFragment
import com.peltador.cooking.navigation.fragments.SearchFragment
import com.peltador.cooking.navigation.home.HomeActivity
import dagger.hilt.EntryPoints
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The search tab's filters: the sheet opens on the bundled tags, an applied tag narrows the search, a picked sort orders it, Clear all drops the tags. */
@RunWith(RobolectricTestRunner::class)
class SearchFiltersTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private val searches = mutableListOf<JSONObject>()

    // subauth_base_url and samizdat_graphql_url name this machine's port 8080.
    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                return when {
                    path.endsWith("/login") -> MockResponse().setBody(
                        """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
                            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}""",
                    )
                    path.startsWith("/graphql/v2") -> {
                        val body = JSONObject(request.body.readUtf8())
                        if (body.optString("operationName") != "GraphqlStandardSearch") return MockResponse().setBody("""{"data":null}""")
                        synchronized(searches) { searches += body.getJSONObject("variables") }
                        MockResponse().setBody(
                            """{"data":{"cookingSearch":{"__typename":"CookingSearch","results":{"__typename":"SearchConnection","edges":[""" +
                                """{"__typename":"Edge","node":{"__typename":"Recipe","sourceId":"1","headline":{"__typename":"Headline","default":"Lentil Soup"},""" +
                                """"bylines":[],"totalTimeDisplay":"20 minutes","rating":null,"promotionalImage":null,"uri":"nyt://recipe/1",""" +
                                """"url":"https://cooking/recipes/1","hasVideo":false,"rights":null}}],""" +
                                """"pageInfo":{"__typename":"PageInfo","hasNextPage":false,"endCursor":null},"totalCount":1},"aggregations":null}}}""",
                        )
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start(8080)
        val container = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer
        runBlocking { (container.subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret") }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun settle(until: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (until()) return
            Thread.sleep(25)
        }
    }

    private fun lastSearch(): JSONObject? = synchronized(searches) { searches.lastOrNull() }

    /** The search tab of the home screen with "soup" submitted and its first request answered. */
    private fun searchTab(): SearchFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.home_screen_bottom_tab_navigation)!!.selectedItemId = R.id.searchNavigation
        shadowOf(Looper.getMainLooper()).idle()
        val search = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home)!!
            .childFragmentManager.fragments.single { it is SearchFragment } as SearchFragment
        val field = search.requireView().findViewById<EditText>(R.id.search_query)!!
        field.setText("soup")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle { lastSearch() != null }
        return search
    }

    /** Taps the search tab's Filters button; returns the sheet's window once it shows [text]. */
    private fun openFilters(search: SearchFragment, text: String): View {
        search.requireView().findViewById<View>(R.id.search_filters)!!.performClick()
        var root: View? = null
        settle {
            val sheet = search.childFragmentManager.fragments.filterIsInstance<FiltersDialogBottomSheetFragment>().singleOrNull()
            root = sheet?.dialog?.window?.decorView
            root?.let { layOut(it); nodes(it).any { node -> textOf(node) == text } } ?: false
        }
        assertNotNull("the filters sheet did not show '$text'", root)
        return root!!
    }

    // Nothing draws under the test host: measure and lay out the window so the lazy list composes its rows.
    private fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(root: View): List<SemanticsNode> =
        composeRoots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun textOf(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()

    private fun tap(root: View, text: String) {
        layOut(root)
        val node = nodes(root).firstOrNull { textOf(it) == text && it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertNotNull("no '$text' to tap", node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tags(search: JSONObject?): List<String>? =
        search?.optJSONObject("filter")?.optJSONObject("tags")?.optJSONArray("hasAny")?.let { list -> List(list.length()) { list.getString(it) } }

    @Test
    fun theFiltersButtonOpensTheSheetOnTheBundledTags() {
        val sheet = openFilters(searchTab(), "POPULAR")

        val texts = nodes(sheet).map(::textOf)
        assertTrue(texts.toString(), texts.containsAll(listOf("MEAL TYPES", "Vegetarian", "Apply", "Clear all")))
    }

    @Test
    fun anAppliedTagNarrowsTheSearch() {
        val search = searchTab()
        val sheet = openFilters(search, "Vegetarian")

        tap(sheet, "Vegetarian")
        tap(sheet, "Apply")
        settle { tags(lastSearch()) != null }

        assertEquals(listOf("vegetarian"), tags(lastSearch()))
        assertEquals("soup", lastSearch()!!.getString("query"))
        assertTrue(search.childFragmentManager.fragments.none { it is FiltersDialogBottomSheetFragment && it.isAdded && !it.isRemoving })
    }

    @Test
    fun aSortPickedInTheSheetOrdersTheSearch() {
        val search = searchTab()
        // The sheet shows the sorts as pills in title case.
        val sheet = openFilters(search, "Highest Rated")
        val sent = synchronized(searches) { searches.size }

        tap(sheet, "Highest Rated")
        tap(sheet, "Apply")
        // A search sent before the sort was applied can still arrive: wait for the last one to carry a sort.
        settle { synchronized(searches) { searches.size } > sent && lastSearch()!!.optString("orderBy") != "RELEVANCE" }

        assertEquals("RATING", lastSearch()!!.optString("orderBy"))
        assertEquals("soup", lastSearch()!!.getString("query"))
        assertEquals(null, tags(lastSearch()))
    }

    @Test
    fun clearAllSearchesWithoutTheAppliedTags() {
        val search = searchTab()
        val sheet = openFilters(search, "Vegetarian")
        tap(sheet, "Vegetarian")
        tap(sheet, "Apply")
        settle { tags(lastSearch()) != null }

        assertEquals(listOf("vegetarian"), tags(lastSearch()))
        val sent = synchronized(searches) { searches.size }

        val again = openFilters(search, "SELECTED")
        tap(again, "Clear all")
        settle { synchronized(searches) { searches.size } > sent }

        assertEquals(null, tags(lastSearch()))
        layOut(again)
        assertFalse(nodes(again).any { textOf(it) == "SELECTED" })
    }
}
