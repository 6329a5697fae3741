/*
 * Robolectric tests of the AI search recommendation on the search tab, run against a MockWebServer
 * on port 8080 that this class sets up itself. The dispatcher answers the login, the search
 * intent, the standard search, the recommendation and both feedback mutations. It records the
 * variables of the last three in thread-safe lists. The intent holds one carousel with Lemon
 * Chicken (id 4) and Lemon Tart (id 3) and asks for a recommendation, and the standard search
 * returns Lemon Pasta (id 2). setUp logs in and turns the AI search parameter on through
 * LocalOverrides; tearDown restores the earlier override and stops the server. Tests set `pick`
 * before submitting to decide whether the server returns a recommendation.
 */
package com.peltador.cooking.search

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.core.os.BundleCompat
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.statsig.override.LocalOverrides
import com.peltador.android.statsig.override.OverrideType
import com.peltador.cooking.R
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.navigation.home.HomeActivity
import dagger.hilt.EntryPoints
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.shownAmong
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.ParameterOverride

/**
 * With AI search on, a query whose intent asks for a recommendation has the server pick one of the intent's carousel
 * recipes, and the search tab lists that pick above the carousel and the results.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchRecommendationTest {
    /**
     * Used to reach the Hilt entry point for the session store.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Started in setUp on a fixed port and shut down in tearDown.
     */
    private val server = MockWebServer()

    /** The variables of each recommendation request. */
    private val recommendationRequests = CopyOnWriteArrayList<JSONObject>()

    /** The variables of each verdict sent on a recommendation. */
    private val verdicts = CopyOnWriteArrayList<JSONObject>()

    /** The variables of each verdict sent on the carousels. */
    private val carouselVerdicts = CopyOnWriteArrayList<JSONObject>()

    /** The server's pick (a cookingRecipeRecommendation object), or null for none. */
    @Volatile private var pick: String? = null

    private val aiSearchKey = "android_cooking.ai_search_enabled"
    /**
     * The override in place before setUp; null means there was none, and tearDown then removes the
     * key.
     */
    private var previousOverride: ParameterOverride? = null

    // subauth_base_url and samizdat_graphql_url name this machine's port 8080.
    @Before
    fun setUp() {
        // One dispatcher answers every path, picking the body by path and then by GraphQL
        // operation name.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                // The login answer gives a user and a session cookie, so the session store's login
                // in setUp completes.
                if (path.endsWith("/login")) return MockResponse().setBody(
                    """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
                        """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}""",
                )
                // Any path other than login or GraphQL gets a 404.
                if (!path.startsWith("/graphql/v2")) return MockResponse().setResponseCode(404)
                val body = JSONObject(request.body.readUtf8())
                // Operations not listed here get null data.
                val data = when (body.optString("operationName")) {
                    "GraphqlSearchIntent" -> """{"cookingSearchIntent":$INTENT}"""
                    "GraphqlStandardSearch" ->
                        """{"cookingSearch":{"__typename":"CookingSearch","results":{"__typename":"SearchConnection","edges":[${recipe("2", "Lemon Pasta")}],""" +
                            """"pageInfo":{"__typename":"PageInfo","hasNextPage":false,"endCursor":null},"totalCount":1},"aggregations":null}}"""
                    "GraphqlRecipeRecommendation" -> {
                        // Recorded as the request arrives; pick is read at that moment, so it must
                        // be set before the search is submitted.
                        recommendationRequests += body.getJSONObject("variables")
                        """{"cookingRecipeRecommendation":${pick ?: "null"}}"""
                    }
                    "GraphqlSubmitRecommendationFeedback" -> {
                        verdicts += body.getJSONObject("variables")
                        """{"submitRecipeRecommendationFeedback":{"__typename":"Feedback","feedbackToken":"rec-1","verdict":"POSITIVE"}}"""
                    }
                    "GraphqlSubmitCarouselFeedback" -> {
                        carouselVerdicts += body.getJSONObject("variables")
                        """{"submitCarouselFeedback":{"__typename":"Feedback","feedbackToken":"token-1","verdict":"NEGATIVE"}}"""
                    }
                    else -> "null"
                }
                // Every operation's data is wrapped in the same {"data":...} envelope.
                return MockResponse().setBody("""{"data":$data}""")
            }
        }
        // The server must be listening before the login below, which calls it.
        server.start(8080)
        // The entry point is cast to DependencyContainer to reach subauthSessionStore.
        val container = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer
        // runBlocking makes sure the session exists before any test opens the home screen.
        runBlocking { container.subauthSessionStore.get().login("ann@example.com", "secret") }
        // The developer settings' override of the Statsig parameter, as a tester sets it.
        previousOverride = LocalOverrides.overrides[aiSearchKey]
        // Set only after the earlier value has been saved, so tearDown can put it back.
        LocalOverrides.overrides[aiSearchKey] = ParameterOverride("true", OverrideType.BOOLEAN)
    }

    @After
    fun tearDown() {
        // Restores the saved override, or removes the key if there was none, before the server
        // stops.
        previousOverride.let { if (it == null) LocalOverrides.overrides.remove(aiSearchKey) else LocalOverrides.overrides[aiSearchKey] = it }
        server.shutdown()
    }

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

    /** The page's texts among the recipes, carousel, pick and verdict texts, once [until] holds for them (the answers come on other threads). */
    private fun rows(page: View, until: (List<String>) -> Boolean): List<String> = shownAmong(
        page,
        setOf("Tonight's pick", "Bright and quick", "Helpful", "Not helpful", "Quick lemon dinners", "Lemon Chicken", "Lemon Tart", "Lemon Pasta"),
        until,
    )

    /**
     * Builds the pick from recipe 3's edge: substringAfter("\"node\":") keeps the node object plus
     * the edge's closing brace, and dropLast(1) drops that brace, leaving the bare Recipe object
     * as selectedRecipe.
     */
    private fun pickLemonTart() {
        pick = """{"__typename":"CookingRecipeRecommendation","selectedRecipe":${recipe("3", "Lemon Tart").substringAfter("\"node\":").dropLast(1)},""" +
            """"selectedTitle":"Tonight's pick","rationale":"Bright and quick","feedbackToken":"rec-1"}"""
    }

    @Test
    fun theServersPickOfTheCarouselRecipesIsListedFirstAndOpensItsRecipe() {
        pickLemonTart()

        val results = submitOnSearchTab("lemon")
        // Waits for both the pick and the standard result, since the two replies arrive
        // separately.
        val shown = rows(results) { "Tonight's pick" in it && "Lemon Pasta" in it }

        // Order: the pick's title, recipe and rationale, its verdict buttons, then the carousel
        // header and recipes, then the results. Lemon Tart appears twice, once in the pick and
        // once in the carousel.
        assertEquals(listOf("Tonight's pick", "Lemon Tart", "Bright and quick", "Helpful", "Not helpful", "Quick lemon dinners", "Lemon Chicken", "Lemon Tart", "Lemon Pasta"), shown)
        // The candidates are the carousel's recipes, with the carousel's header as the reason it matched.
        val input = recommendationRequests.single().getJSONObject("input")
        assertEquals("lemon", input.getString("userInput"))
        // previousContentId carries the intent's searchContextId, "ctx-1".
        assertEquals("ctx-1", input.getString("previousContentId"))
        val candidates = input.getJSONArray("candidateRecipes")
        // The candidates follow the carousel's edge order, id 4 then id 3, each with the header as
        // its reason.
        assertEquals(listOf("4" to "Quick lemon dinners", "3" to "Quick lemon dinners"),
            List(candidates.length()) { candidates.getJSONObject(it).let { c -> c.getString("recipeId") to c.getString("reason") } })

        // The pick's card comes first.
        click(results, "Lemon Tart")

        // Tapping the card navigates to recipe detail.
        assertEquals(R.id.recipeDetailFragment, home.navController.currentDestination?.id)
        // The screen argument is read as a parcelable under the screen action key; its recipeId 3
        // is Lemon Tart's id.
        assertEquals(3L, home.navController.currentBackStackEntry?.arguments
            ?.let { BundleCompat.getParcelable(it, "com.peltador.cooking.CookingScreenAction", RecipeDetailScreen::class.java) }?.recipeId)
    }

    @Test
    fun aVerdictOnThePickIsSentOnceUnderItsToken() {
        pickLemonTart()
        val results = submitOnSearchTab("lemon")
        // Waits until the verdict buttons show.
        rows(results) { "Helpful" in it }

        click(results, "Helpful")
        // Polls for up to about 5 seconds (200 rounds of idle plus 25 ms); once a verdict has
        // arrived, the remaining rounds do nothing.
        repeat(200) { if (verdicts.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        // A verdict already sent is not sent again.
        click(results, "Not helpful")
        // A fixed pause of about half a second (20 × 25 ms) gives a second verdict, if one were
        // sent, time to be recorded before the assertion.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

        // The token is the pick's feedbackToken, and POSITIVE matches the fixed verdict this
        // server returns for a Helpful tap.
        assertEquals(listOf("rec-1" to "POSITIVE"), verdicts.map { it.getString("token") to it.getString("verdict") })
    }

    @Test
    fun withoutAPickTheCarouselsAreListed() {
        // pick is still null, so the recommendation request is answered with null.
        val results = submitOnSearchTab("lemon")

        // Without a pick, the carousel comes first with its verdict buttons under its recipes, and
        // then the results; the wait stops at six texts.
        assertEquals(listOf("Quick lemon dinners", "Lemon Chicken", "Lemon Tart", "Helpful", "Not helpful", "Lemon Pasta"), rows(results) { it.size >= 6 })
        // The recommendation is still requested once, because the intent's
        // shouldShowRecommendation is true.
        assertEquals(1, recommendationRequests.size)
    }

    @Test
    fun aVerdictOnTheCarouselsIsSentUnderTheirFeedbackToken() {
        val results = submitOnSearchTab("lemon")
        // With no pick shown, "Not helpful" belongs only to the carousels.
        rows(results) { "Not helpful" in it }

        click(results, "Not helpful")
        repeat(200) { if (carouselVerdicts.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }

        // The carousel verdict goes out under the intent's carouselFeedbackToken.
        assertEquals(listOf("token-1" to "NEGATIVE"), carouselVerdicts.map { it.getString("token") to it.getString("verdict") })
        // No recommendation verdict is sent for a carousel tap.
        assertEquals(emptyList<JSONObject>(), verdicts)
    }

    /**
     * Shared by the dispatcher and pickLemonTart.
     */
    private companion object {
        /**
         * A search edge for a recipe whose sourceId, uri and url all carry [id].
         */
        fun recipe(id: String, title: String) =
            """{"__typename":"Edge","node":{"__typename":"Recipe","sourceId":"$id","headline":{"__typename":"Headline","default":"$title"},""" +
                """"bylines":[],"totalTimeDisplay":"20 minutes","rating":null,"promotionalImage":null,"uri":"nyt://recipe/$id",""" +
                """"url":"https://cooking/recipes/$id","hasVideo":false,"rights":null}}"""

        /** An intent that asks for a recommendation, with one carousel of two recipes. */
        val INTENT =
            """{"__typename":"CookingSearchIntent","carousels":[{"__typename":"CookingSearchCarousel","header":"Quick lemon dinners","query":"lemon dinners",""" +
                """"priority":1,"tags":[],"featuredCollection":null,"recipes":{"__typename":"CarouselRecipes","results":{"__typename":"SearchConnection",""" +
                """"edges":[${recipe("4", "Lemon Chicken")},${recipe("3", "Lemon Tart")}],""" +
                """"pageInfo":{"__typename":"PageInfo","hasNextPage":false,"endCursor":null}}}}],""" +
                """"carouselFeedbackToken":"token-1","fanOutQueries":[],"shouldShowRecommendation":true,""" +
                """"analytics":{"__typename":"Analytics","intentType":"dish","confidence":"high","searchContextId":"ctx-1"}}"""
    }
}
