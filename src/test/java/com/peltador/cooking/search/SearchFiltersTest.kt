/*
 * Robolectric tests drive the search tab's filters sheet against a fake server and check the
 * GraphQL variables of the searches it sends. The server rule records the variables of each
 * standard search in `searches` and answers every one with the same single Lentil Soup recipe, so
 * the sheet's count can only read "Show 1 result". Each test first calls searchTab, which submits
 * "soup" and waits for its first request and row. It then opens the sheet with openFilters, taps
 * pills and buttons through tap, and reads the recorded variables through lastSearch and tags. The
 * list is filled on the server's threads and read on the test thread, so every access holds its
 * lock.
 */
package com.peltador.cooking.search

import android.view.View
import com.peltador.cooking.R
import com.peltador.cooking.navigation.fragments.FiltersDialogBottomSheetFragment
import com.peltador.cooking.navigation.fragments.SearchFragment
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.app
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.shownAmong
import com.peltador.cooking.testing.awaitPicked
import com.peltador.cooking.testing.clickable
import com.peltador.cooking.testing.layOut
import com.peltador.cooking.testing.logIn
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.submitOnSearchTab
import com.peltador.cooking.testing.tap
import com.peltador.cooking.testing.text
import com.peltador.cooking.testing.waitFor
import com.peltador.cooking.testing.waitUntil
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search tab's filters: the sheet opens on the bundled tags, an applied tag narrows the search, a picked sort orders it, Clear all drops the tags. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchFiltersTest {
    /**
     * Variables of each GraphqlStandardSearch request, in the order the server received them.
     */
    private val searches = mutableListOf<JSONObject>()

    @get:Rule
    val server = AppServer { request ->
        val path = request.path.orEmpty()
        when {
            path.startsWith("/graphql/v2") -> {
                val body = JSONObject(request.body.readUtf8())
                // Only the standard search is recorded; any other GraphQL operation gets null
                // data, so the rest of the home screen loads with nothing in it.
                if (body.optString("operationName") != "GraphqlStandardSearch") return@AppServer MockResponse().setBody("""{"data":null}""")
                // The request is recorded before it is answered, so a wait on the list's size can
                // pass before the app has handled the reply.
                synchronized(searches) { searches += body.getJSONObject("variables") }
                // Every query and every filter gets one recipe with totalCount 1; apply and
                // aPickedTagIsCountedOnTheSheet rely on this when they look for "Show 1 result".
                MockResponse().setBody(
                    """{"data":{"cookingSearch":{"__typename":"CookingSearch","results":{"__typename":"SearchConnection","edges":[""" +
                        """{"__typename":"Edge","node":{"__typename":"Recipe","sourceId":"1","headline":{"__typename":"Headline","default":"Lentil Soup"},""" +
                        """"bylines":[],"totalTimeDisplay":"20 minutes","rating":null,"promotionalImage":null,"uri":"nyt://recipe/1",""" +
                        """"url":"https://cooking/recipes/1","hasVideo":false,"rights":null}}],""" +
                        """"pageInfo":{"__typename":"PageInfo","hasNextPage":false,"endCursor":null},"totalCount":1},"aggregations":null}}}""",
                )
            }
            else -> null
        }
    }

    @Before
    fun setUp() = logIn()

    /**
     * Null until the first search arrives; searchTab waits on exactly that.
     */
    private fun lastSearch(): JSONObject? = synchronized(searches) { searches.lastOrNull() }

    /** The search tab of the home screen with "soup" submitted and its first request answered. */
    private fun searchTab(): SearchFragment {
        val search = submitOnSearchTab("soup")
        // Waiting on the request before the row means the returned fragment has already sent its
        // first search, so later size snapshots start from a settled count.
        waitUntil { lastSearch() != null }
        shownAmong(search.requireView(), setOf("Lentil Soup"))
        return search
    }

    /** Taps the Filters button of the search tab's filter bar; returns the sheet's window once it shows [text]. */
    private fun openFilters(search: SearchFragment, text: String): View {
        click(search.requireView(), app.getString(R.string.filters_title))
        return waitFor({ "the filters sheet did not show '$text'" }) {
            // The sheet is a child fragment of the search fragment; singleOrNull gives null while
            // none is added, and also if two are, so the wait keeps retrying.
            val sheet = search.childFragmentManager.fragments.filterIsInstance<FiltersDialogBottomSheetFragment>().singleOrNull()
            // The dialog draws in its own window, so its decor view is laid out and searched;
            // takeIf yields null until [text] shows, which makes waitFor try again.
            sheet?.dialog?.window?.decorView?.takeIf { layOut(it); nodes(it).any { node -> node.text() == text } }
        }
    }

    /**
     * Lays out first so that nodes added since the last pass can be found; the assertion names the
     * missing text when nothing clickable matches it.
     */
    private fun tap(root: View, text: String) {
        layOut(root)
        val node = clickable(root, text)
        assertNotNull("no '$text' to tap", node)
        node!!.tap()
    }

    /** Taps the sheet's Apply button, once it shows the count of the search with the picked filters. */
    private fun apply(sheet: View) {
        // Waiting for the count first means the sheet's counting search has been answered, because
        // the Apply button carries that count as its label.
        waitFor({ "the sheet shows no count" }) { layOut(sheet); nodes(sheet).firstOrNull { it.text() == "Show 1 result" } }
        tap(sheet, "Show 1 result")
    }

    /**
     * Reads filter.tags.hasAny as strings; for example
     * {"filter":{"tags":{"hasAny":["vegetarian"]}}} gives ["vegetarian"]. The result is null when
     * any level is missing, which is how the tests check that a search carried no tags.
     */
    private fun tags(search: JSONObject?): List<String>? =
        search?.optJSONObject("filter")?.optJSONObject("tags")?.optJSONArray("hasAny")?.let { list -> List(list.length()) { list.getString(it) } }

    @Test
    fun theFiltersButtonOpensTheSheetOnTheBundledTags() {
        // Waiting for "POPULAR" makes sure the sheet's sections have rendered before all of its
        // texts are read.
        val sheet = openFilters(searchTab(), "POPULAR")

        val texts = nodes(sheet).map { it.text() }
        assertTrue(texts.toString(), texts.containsAll(listOf("MEAL TYPES", "Vegetarian", "Clear all")))
    }

    @Test
    fun anAppliedTagNarrowsTheSearch() {
        val search = searchTab()
        val sheet = openFilters(search, "Vegetarian")

        tap(sheet, "Vegetarian")
        awaitPicked(search.filterViewModel, pill = "Vegetarian")
        // The sheet counts the picked tag first; Apply then searches with it.
        waitUntil { tags(lastSearch()) != null }
        // The snapshot is taken after the counting search, so the wait below passes only on the
        // search that Apply sends.
        val sent = synchronized(searches) { searches.size }
        apply(sheet)
        waitUntil { synchronized(searches) { searches.size } > sent }

        // The pill labelled "Vegetarian" is sent as the lowercase tag "vegetarian", together with
        // the unchanged query.
        assertEquals(listOf("vegetarian"), tags(lastSearch()))
        assertEquals("soup", lastSearch()!!.getString("query"))
        // After Apply, no filters sheet is still added and not being removed, so Apply has also
        // dismissed it.
        assertTrue(search.childFragmentManager.fragments.none { it is FiltersDialogBottomSheetFragment && it.isAdded && !it.isRemoving })
    }

    @Test
    fun aSortPickedInTheSheetOrdersTheSearch() {
        val search = searchTab()
        // The sheet shows the sorts as pills in title case.
        val sheet = openFilters(search, "Highest Rated")

        tap(sheet, "Highest Rated")
        // The "Highest Rated" pill sets the view model's sort to RATING, which the server sees as
        // orderBy.
        awaitPicked(search.filterViewModel, sort = "RATING")
        apply(sheet)
        // Requests run on several threads, so an earlier search can reach the server after the sorted one.
        waitUntil { synchronized(searches) { searches.any { it.optString("orderBy") == "RATING" } } }

        // The last RATING search is taken rather than lastSearch, because of the arrival order
        // noted above.
        val sorted = synchronized(searches) { searches.last { it.optString("orderBy") == "RATING" } }
        assertEquals("soup", sorted.getString("query"))
        // Picking a sort on its own adds no tag filter.
        assertEquals(null, tags(sorted))
    }

    @Test
    fun aPickedTagIsCountedOnTheSheet() {
        val search = searchTab()
        val sheet = openFilters(search, "Vegetarian")

        tap(sheet, "Vegetarian")

        // The search is counted with the picked tag, before any Apply.
        waitUntil { synchronized(searches) { searches.any { tags(it) == listOf("vegetarian") } } }
        // The count shows on the sheet even though Apply was never tapped.
        waitFor({ "the sheet shows no count" }) { layOut(sheet); nodes(sheet).firstOrNull { it.text() == "Show 1 result" } }
    }

    @Test
    fun clearAllSearchesWithoutTheAppliedTags() {
        val search = searchTab()
        val sheet = openFilters(search, "Vegetarian")
        tap(sheet, "Vegetarian")
        awaitPicked(search.filterViewModel, pill = "Vegetarian")
        apply(sheet)
        // On a timeout, the message lists every recorded search.
        waitUntil({ "searches: " + synchronized(searches) { searches.toList() } }) { tags(lastSearch()) != null }

        assertEquals(listOf("vegetarian"), tags(lastSearch()))
        // Snapshot, so the wait after Clear all counts only the searches that it triggers.
        val sent = synchronized(searches) { searches.size }

        // On reopening, the sheet is expected to show a SELECTED section because a tag is applied.
        val again = openFilters(search, "SELECTED")
        tap(again, "Clear all")
        // Clear all sends a new search without an Apply tap.
        waitUntil { synchronized(searches) { searches.size } > sent }

        assertEquals(null, tags(lastSearch()))
        layOut(again)
        // Once the tags are cleared, the SELECTED section is gone from the sheet.
        assertFalse(nodes(again).any { it.text() == "SELECTED" })
    }
}
