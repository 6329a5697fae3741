/*
 * Robolectric tests of queries submitted on the home screen's search tab, served by a fake server
 * whose answers each test sets up front in `answers`, `cursors` and `intents`. The server rule
 * records each standard search's variables in `searches` and keys its reply by the query, plus "
 * after <cursor>" for a later page. It gives a 500 for "broken" and answers the intent operation
 * from `intents`. submitOnSearchTab keeps the HomeActivity in `home` for navigation checks, and
 * rows waits on the page's texts because replies arrive on other threads. The AI search tests turn
 * the parameter override on and restore the earlier one in a finally block.
 */
package com.peltador.cooking.search

import android.os.Looper
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.peltador.android.statsig.override.LocalOverrides
import com.peltador.android.statsig.override.OverrideType
import com.peltador.cooking.R
import com.peltador.cooking.navigation.CollectionScreen
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.navigation.SearchResultsScreen
import com.peltador.cooking.navigation.fragments.SearchFragment
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.app
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.described
import com.peltador.cooking.testing.logIn
import com.peltador.cooking.testing.searchFieldText
import com.peltador.cooking.testing.shownAmong
import com.peltador.cooking.testing.tap
import com.peltador.cooking.testing.waitFor
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ParameterOverride
import unnamed.navigateToScreen

/** A subscriber's query, submitted on the home screen's search tab, lists the standard search's results (and, with AI search on, its intent's carousels). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchResultsTest {
    /**
     * Variables of each standard search in arrival order; filled on server threads, so always
     * accessed under its lock.
     */
    private val searches = mutableListOf<JSONObject>()

    /** The standard search's answer for each query (or "query after cursor" for a later page); a query without one finds nothing. */
    private val answers = mutableMapOf<String, String>()

    /** The end cursor of a page that has a next page, by the same keys as [answers]. */
    private val cursors = mutableMapOf<String, String>()

    /** The AI search's intent (its carousels) for each query; a query without one has no intent. */
    private val intents = mutableMapOf<String, String>()

    @get:Rule
    val server = AppServer { request ->
        val path = request.path.orEmpty()
        when {
            path.startsWith("/graphql/v2") -> {
                val body = JSONObject(request.body.readUtf8())
                // The intent is keyed by variables.input.query; a query with no entry gets null,
                // so tests that set no intent show no carousels.
                if (body.optString("operationName") == "GraphqlSearchIntent") {
                    val query = body.getJSONObject("variables").getJSONObject("input").getString("query")
                    return@AppServer MockResponse().setBody("""{"data":{"cookingSearchIntent":${intents[query] ?: "null"}}}""")
                }
                if (body.optString("operationName") != "GraphqlStandardSearch") return@AppServer MockResponse().setBody("""{"data":null}""")
                val variables = body.getJSONObject("variables")
                synchronized(searches) { searches += variables }
                // For example, query "soup" with after "c1" gives the key "soup after c1"; with no
                // string after, the key is just "soup".
                val key = variables.getString("query") + ((variables.opt("after") as? String)?.let { " after $it" } ?: "")
                // Checked before the lookup, so "broken" always fails with a 500.
                if (key == "broken") return@AppServer MockResponse().setResponseCode(500)
                // An unknown query such as "zzz" gets no edges.
                val edges = answers[key] ?: ""
                // hasNextPage is true only when a cursor is set, and endCursor is then quoted;
                // with no cursor, the template writes a literal null.
                val cursor = cursors[key]
                MockResponse().setBody(
                    """{"data":{"cookingSearch":{"__typename":"CookingSearch","results":{"__typename":"SearchConnection","edges":[$edges],""" +
                        """"pageInfo":{"__typename":"PageInfo","hasNextPage":${cursor != null},"endCursor":${cursor?.let { "\"$it\"" }}},"totalCount":1},"aggregations":null}}}""",
                )
            }
            else -> null
        }
    }

    @Before
    fun setUp() = logIn()

    /**
     * Every recipe built here has sourceId 1017518, which aTappedResultOpensItsRecipe expects.
     */
    private fun recipe(title: String) =
        """{"__typename":"Edge","node":{"__typename":"Recipe","sourceId":"1017518","headline":{"__typename":"Headline","default":"$title"},""" +
            """"bylines":[],"totalTimeDisplay":"20 minutes","rating":null,"promotionalImage":null,"uri":"nyt://recipe/1",""" +
            """"url":"https://cooking/recipes/1017518","hasVideo":false,"rights":null}}"""

    /**
     * Set by submitOnSearchTab; reading it before a submit throws.
     */
    private lateinit var home: HomeActivity

    /** Opens the search tab of the home screen and submits the query from its field; returns the search page. */
    private fun submitOnSearchTab(query: String): View {
        val search = com.peltador.cooking.testing.submitOnSearchTab(query)
        // Kept so that tests can check the activity's navController after a tap.
        home = search.requireActivity() as HomeActivity
        return search.requireView()
    }

    /** The texts among [wanted] that the page shows, once [until] holds for them (the answers come on other threads). */
    private fun rows(page: View, wanted: Collection<String>, until: (List<String>) -> Boolean = { it.isNotEmpty() }): List<String> =
        shownAmong(page, wanted, until)

    /** An intent with one carousel, [header], holding [recipe], and the fan-out queries [fanOut]. */
    private fun intentWithCarousel(header: String, recipe: String, fanOut: String = "") =
        """{"__typename":"CookingSearchIntent","carousels":[{"__typename":"CookingSearchCarousel","header":"$header","query":"$header",""" +
            """"priority":1,"tags":[],"featuredCollection":null,"recipes":{"__typename":"CarouselRecipes","results":{"__typename":"SearchConnection",""" +
            """"edges":[$recipe],"pageInfo":{"__typename":"PageInfo","hasNextPage":false,"endCursor":null}}}}],""" +
            """"carouselFeedbackToken":"token-1","fanOutQueries":[$fanOut],"shouldShowRecommendation":false,""" +
            """"analytics":{"__typename":"Analytics","intentType":"dish","confidence":"high","searchContextId":"ctx-1"}}"""

    @Test
    fun aSubmittedQueryListsTheResultsTitles() {
        answers["lemon pasta"] = recipe("Lemon Pasta")

        // The assertion below expects the surrounding spaces to be trimmed from the query that is
        // sent.
        val results = submitOnSearchTab(" lemon pasta ")

        assertEquals(listOf("Lemon Pasta"), rows(results, setOf("Lemon Pasta")))
        assertEquals("lemon pasta", synchronized(searches) { searches.last().getString("query") })
    }

    @Test
    fun theResultsNextPageIsListedOnceTheirEndIsInView() {
        answers["soup"] = recipe("Tomato Soup")
        // The cursor makes the first page report a next page, which is answered under "soup after
        // c1".
        cursors["soup"] = "c1"
        answers["soup after c1"] = recipe("Onion Soup")

        val results = submitOnSearchTab("soup")

        // The first page does not fill the list, so its end is in view at once.
        assertEquals(listOf("Tomato Soup", "Onion Soup"), rows(results, setOf("Tomato Soup", "Onion Soup")) { it.size >= 2 })
        // The first request has no after, and the second is sent after "c1".
        assertEquals(listOf(null, "c1"), synchronized(searches) { searches.map { it.opt("after") as? String } })
    }

    @Test
    fun clearEmptiesTheFieldAndTheResults() {
        answers["lemon pasta"] = recipe("Lemon Pasta")
        val results = submitOnSearchTab("lemon pasta")
        assertEquals(listOf("Lemon Pasta"), rows(results, setOf("Lemon Pasta")))

        // The clear button is found by its content description.
        described(results, app.getString(R.string.search_query_clear))!!.tap()

        // Waits until the result row is gone, then checks that the field is empty.
        awaitTexts(results) { "Lemon Pasta" !in it }
        waitFor { searchFieldText(results).takeIf { it.isEmpty() } }
    }

    @Test
    fun aTappedResultOpensItsRecipe() {
        answers["lemon pasta"] = recipe("Lemon Pasta")
        val results = submitOnSearchTab("lemon pasta")
        assertEquals(listOf("Lemon Pasta"), rows(results, setOf("Lemon Pasta")))

        click(results, "Lemon Pasta")

        // Tapping the result navigates to recipe detail.
        assertEquals(R.id.recipeDetailFragment, home.navController.currentDestination?.id)
        // The id comes from recipe()'s sourceId, read from the screen argument.
        assertEquals(1017518L, home.navController.currentBackStackEntry?.arguments
            ?.let { BundleCompat.getParcelable(it, "com.peltador.cooking.CookingScreenAction", RecipeDetailScreen::class.java) }?.recipeId)
    }

    @Test
    fun aTappedCollectionResultOpensTheCollection() {
        // A RecipeCollection edge, so the result is a collection rather than a recipe.
        answers["soup"] = """{"__typename":"Edge","node":{"__typename":"RecipeCollection","sourceId":"2002","headline":{"__typename":"Headline","default":"Soup Season"},""" +
            """"summary":"Warm bowls","promotionalImage":null,"url":"https://cooking/collections/2002","uri":"nyt://collection/2002",""" +
            """"paginatedRecipes":{"__typename":"Recipes","edges":[],"totalCount":3}}}"""
        val results = submitOnSearchTab("soup")
        assertEquals(listOf("Soup Season"), rows(results, setOf("Soup Season")))

        click(results, "Soup Season")

        // Tapping it navigates to the collection folder.
        assertEquals(R.id.collectionFolderFragment, home.navController.currentDestination?.id)
        // The argument's collectionId is the edge's sourceId.
        assertEquals("2002", home.navController.currentBackStackEntry?.arguments
            ?.let { BundleCompat.getParcelable(it, "com.peltador.cooking.CookingScreenAction", CollectionScreen::class.java) }?.collectionId)
    }

    @Test
    fun aSearchResultsRouteOpensTheSearchTabOnItsQuery() {
        answers["soup"] = recipe("Tomato Soup")
        // Builds the activity directly rather than through the submit helper, since the route
        // itself must open the tab.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        navigateToScreen(home, SearchResultsScreen("soup"))
        // Idling the main looper runs the navigation and the search that it starts.
        shadowOf(Looper.getMainLooper()).idle()

        // The search fragment is found as a child of the home nav host.
        val search = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home)!!
            .childFragmentManager.fragments.single { it is SearchFragment } as Fragment
        assertEquals(listOf("Tomato Soup"), rows(search.requireView(), setOf("Tomato Soup")))
        // The field is filled with the route's query.
        assertEquals("soup", searchFieldText(search.requireView()))
    }

    @Test
    fun withAiSearchOnAQueryListsItsIntentsCarouselAboveTheResults() {
        // The developer settings' override of the Statsig parameter, as a tester sets it.
        val key = "android_cooking.ai_search_enabled"
        // The earlier override is saved so that the finally block can restore it, even if an
        // assertion fails.
        val previous = LocalOverrides.overrides[key]
        LocalOverrides.overrides[key] = ParameterOverride("true", OverrideType.BOOLEAN)
        try {
            answers["lemon"] = recipe("Lemon Pasta")
            intents["lemon"] = intentWithCarousel("Quick lemon dinners", recipe("Lemon Chicken"))

            val results = submitOnSearchTab("lemon")

            // The carousel header, its recipe and its verdict buttons come before the standard
            // result.
            val rows = listOf("Quick lemon dinners", "Lemon Chicken", "Helpful", "Not helpful", "Lemon Pasta")
            assertEquals(rows, rows(results, rows) { it.size >= 5 })
        } finally {
            // Restores the earlier override, or removes the key if there was none.
            if (previous == null) LocalOverrides.overrides.remove(key) else LocalOverrides.overrides[key] = previous
        }
    }

    @Test
    fun aTappedFanOutQueryOfAnAiSearchIsSearchedFor() {
        val key = "android_cooking.ai_search_enabled"
        val previous = LocalOverrides.overrides[key]
        LocalOverrides.overrides[key] = ParameterOverride("true", OverrideType.BOOLEAN)
        try {
            // One fan-out query, "lemon tart", which also has its own standard answer.
            intents["lemon"] = intentWithCarousel("Quick lemon dinners", recipe("Lemon Chicken"), fanOut = "\"lemon tart\"")
            answers["lemon tart"] = recipe("Lemon Tart")
            val results = submitOnSearchTab("lemon")
            // The fan-out query shows as a row with its lowercase text after the verdict buttons;
            // the standard search for "lemon" has no answer here.
            val rows = listOf("Quick lemon dinners", "Lemon Chicken", "Helpful", "Not helpful", "lemon tart")
            assertEquals(rows, rows(results, rows) { it.size >= 5 })

            click(results, "lemon tart")

            // Tapping it searches for it, and its own result appears.
            assertEquals(listOf("Lemon Tart"), rows(results, setOf("Lemon Tart")))
            waitFor { searchFieldText(results).takeIf { it == "lemon tart" } }
            // The last recorded search is the fan-out query.
            assertEquals("lemon tart", synchronized(searches) { searches.last().getString("query") })
        } finally {
            // Restores the earlier override, or removes the key if there was none.
            if (previous == null) LocalOverrides.overrides.remove(key) else LocalOverrides.overrides[key] = previous
        }
    }

    @Test
    fun anIntentsFeaturedCollectionKeepsItsImage() {
        // Swaps the null featuredCollection for one collection with a single image rendition.
        intents["soup"] = intentWithCarousel("Soup Season", recipe("Tomato Soup")).replace(
            """"featuredCollection":null""",
            """"featuredCollection":{"__typename":"RecipeCollection","sourceId":"2002","headline":{"__typename":"Headline","default":"Soup Season"},""" +
                """"summary":"Warm bowls","url":"https://cooking/collections/2002","uri":"nyt://recipecollection/00000000-0000-0000-0000-000000002002",""" +
                """"promotionalImage":{"__typename":"PromotionalImage","image":{"__typename":"Image","crops":[{"__typename":"Crop","renditions":[""" +
                """{"__typename":"Rendition","name":"mediumThreeByTwo440","width":440,"height":293,"url":"https://cooking/images/soup.jpg"}]}]}},""" +
                """"sortedRecipes":{"__typename":"RecipeConnection","edges":[],"totalCount":0}}""",
        )

        // Calls the intent data source directly, without the UI, and gets the parsed intent.
        val intent = runBlocking { container().searchIntentGraphqlDataSourceProvider.get().searchIntent("soup") }

        // The rendition's url becomes the collection image's uri.
        assertEquals("https://cooking/images/soup.jpg", intent?.items?.single()?.entity?.featuredCollection?.image?.uri)
    }

    @Test
    fun aSearchTheServerFailsShowsTheErrorMessage() {
        val results = submitOnSearchTab("broken")

        // The 500 for "broken" shows the search error text.
        assertEquals(listOf(app.getString(R.string.search_error)), rows(results, setOf(app.getString(R.string.search_error))))
    }

    @Test
    fun aQueryWithoutResultsSaysSo() {
        val results = submitOnSearchTab("zzz")

        // Empty edges show a header that names the query, followed by the no-results description.
        val rows = listOf("No results for zzz", app.getString(R.string.no_results_description))
        // The wait stops only once both texts show.
        assertEquals(rows, rows(results, rows) { it.size == 2 })
    }
}
