/*
 * Launches the home activity from tag and topic links against an AppServer whose handler answers
 * the topic screens' GraphQL operations and records what they send. The handler fills queries and
 * operations while the test reads them, so both are accessed only under the queries lock. failing
 * is volatile, so a change the test makes is seen by the handler on its next request. launch turns
 * both page settings on before opening home. The canned replies are built in the companion object
 * from recipe and search.
 */
package com.peltador.cooking.features.topics

import android.content.Intent
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.launch
import com.peltador.cooking.testing.linkIntent
import com.peltador.cooking.testing.online
import com.peltador.cooking.testing.openHome
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A subscriber who follows a tag or topic link (their pages on) lands on the tag or topic screen,
 * which lists the recipes carrying that tag (a topic: its tag), with a topic's titles, shortcut
 * collections and top rated recipes.
 */
@RunWith(RobolectricTestRunner::class)
class TopicScreensTest {
    /** The variables of each all-recipes query the gateway got. */
    private val queries = mutableListOf<JSONObject>()

    /** The operation names of the GraphQL queries the gateway got. */
    private val operations = mutableListOf<String>()

    /** Whether the gateway fails the all-recipes queries (as a server error). */
    @Volatile
    private var failing = false

    @get:Rule
    val server = AppServer { request ->
        val path = request.path.orEmpty()
        when {
            path.startsWith("/graphql/v2") -> {
                // readUtf8 consumes the body, so it is read once and the same JSONObject supplies
                // both the operation name and the variables.
                val body = JSONObject(request.body.readUtf8())
                // Guarded by the same lock the tests take when reading, since the handler and the
                // test access the lists from different code paths.
                synchronized(queries) { operations += body.optString("operationName") }
                when (body.optString("operationName")) {
                    "GraphqlTopicAllRecipes" -> {
                        synchronized(queries) { queries += body.getJSONObject("variables") }
                        // failing is read on each request, so the retry test can flip it between
                        // the first load and Try again.
                        if (failing) MockResponse().setResponseCode(500) else MockResponse().setBody(RECIPES)
                    }
                    "GraphqlTopicPage" -> MockResponse().setBody(TOPIC)
                    "GraphqlTopicTopRatedPage" -> MockResponse().setBody(TOP_RATED)
                    else -> MockResponse().setBody("""{"data":null}""")
                }
            }
            else -> null
        }
    }

    @Test
    fun aTagLinkOpensTheTagsRecipes() {
        val home = launch(linkIntent("https://cooking.peltador.com/tag/vegetarian"))

        val texts = awaitTexts(home) { "Miso Salmon" in it }

        assertTrue(texts.toString(), "Vegetarian" in texts)
        assertTrue(texts.toString(), "2 recipes" in texts)
        assertTrue(texts.toString(), "Lemon Chicken" in texts)
        assertTrue(texts.toString(), "Miso Salmon" in texts)
        // The first recorded all-recipes query, the one sent when the tag page opened.
        val variables = synchronized(queries) { queries.first() }
        // The tag from the link reaches the query as filter.tags.hasAny[0], ordered by
        // FIRST_PUBLISHED.
        assertEquals("vegetarian", variables.getJSONObject("filter").getJSONObject("tags").getJSONArray("hasAny").getString(0))
        assertEquals("FIRST_PUBLISHED", variables.getString("orderBy"))
    }

    @Test
    fun aTagWhoseRecipesFailToLoadShowsTheErrorAndTryAgainLoadsThem() {
        // Set before launch, so the first all-recipes query already gets a 500.
        failing = true
        val home = launch(linkIntent("https://cooking.peltador.com/tag/vegetarian"))
        awaitTexts(home) { "The recipes could not be loaded." in it }

        // Cleared before the tap, so the query sent by Try again gets RECIPES.
        failing = false
        click(home.window.decorView, "Try again")
        val texts = awaitTexts(home) { "Lemon Chicken" in it }

        assertTrue(texts.toString(), "Lemon Chicken" in texts)
        // The error text must be gone, not merely joined by the recipes.
        assertTrue(texts.toString(), "The recipes could not be loaded." !in texts)
    }

    @Test
    fun aTopicLinkOpensTheTopicWithItsCollectionsAndRecipes() {
        val home = launch(linkIntent("https://cooking.peltador.com/topics/weeknight"))

        // Waits for text from both the all-recipes reply and the top-rated reply, so both queries
        // have been answered.
        val texts = awaitTexts(home) { "Lemon Chicken" in it && "Top Tacos" in it }

        assertTrue(texts.toString(), "Weeknight Recipes" in texts)
        assertTrue(texts.toString(), "Fast dinners for busy nights." in texts)
        // Weeknight dinners appears only as the collection's shortcutDisplayNameTopicPage, not as
        // its headline or shortcutDisplayName, so this checks the field the topic page shows.
        assertTrue(texts.toString(), "Weeknight dinners" in texts)
        assertTrue(texts.toString(), "Top Tacos" in texts)
        // The 2 comes from totalCount in RECIPES.
        assertTrue(texts.toString(), "All recipes (2)" in texts)
        assertTrue(texts.toString(), "Lemon Chicken" in texts)
        assertEquals("weeknight", synchronized(queries) { queries.first() }.getJSONObject("filter").getJSONObject("tags").getJSONArray("hasAny").getString(0))
    }

    /**
     * Logs a subscriber in (on a network with internet, as the connectivity observer asks), turns the
     * tag and topic pages' developer settings on, starts the app with this intent and follows the splash screen
     * to the home activity.
     */
    private fun launch(intent: Intent): HomeActivity {
        online()
        // Both settings are committed before openHome, so they are in place when the link is
        // handled.
        container().cookingPreferencesProvider.get().store.sharedPreferences.edit()
            .putBoolean("com.peltador.android.cooking.devsetting.ENABLE_TAG_PAGES", true)
            .putBoolean("com.peltador.android.cooking.devsetting.ENABLE_TOPIC_PAGES", true).commit()
        return openHome(intent)
    }

    /**
     * Reads the texts under the activity's decor view.
     */
    private fun awaitTexts(home: HomeActivity, shown: (List<String>) -> Boolean) = awaitTexts(home.window.decorView, shown)

    private companion object {
        // One search edge. id fills the cursor, sourceId, uri and url, and title fills the
        // headline, so ids 7 and 8 give cursors c7 and c8.
        fun recipe(id: Int, title: String) =
            """{"__typename":"CookingSearchResultEdge","cursor":"c$id","node":{"__typename":"Recipe","sourceId":"$id","headline":{"__typename":"Headline","default":"$title"},""" +
                """"bylines":[{"__typename":"Byline","renderedRepresentation":"By Ann"}],"totalTimeDisplay":"30 minutes",""" +
                """"rating":{"__typename":"Rating","count":4,"roundedAverage":5},"promotionalImage":null,"uri":"nyt://recipe/$id",""" +
                """"url":"https://cooking.peltador.com/recipes/$id","hasVideo":false,"rights":null}}"""

        // totalCount is the number of edges passed in, so search(recipe(9, ...)) reports 1.
        fun search(vararg recipes: String) =
            """{"data":{"cookingSearch":{"__typename":"CookingSearchResponse","results":{"__typename":"CookingSearchResultConnection",""" +
                """"edges":[${recipes.joinToString(",")}],"pageInfo":{"__typename":"PageInfo","hasNextPage":false,"endCursor":null},"totalCount":${recipes.size}}}}}"""

        // The top-rated reply, with one recipe whose title the topic test waits for.
        val TOP_RATED = search(recipe(9, "Top Tacos"))

        // The topic reply: its headline, promotional headline, tag weeknight and one shortcut
        // collection are what the topic test looks for.
        val TOPIC = """{"data":{"anyWork":{"__typename":"RecipeSuperCollection","uri":"nyt://recipesupercollection/8a6d3d5e-1b2c-4d5e-9f00-112233445566",""" +
            """"url":"https://cooking.peltador.com/topics/weeknight","shortcutDisplayName":"Weeknight","promotionalHeadline":"Fast dinners for busy nights.",""" +
            """"headline":{"__typename":"Headline","default":"Weeknight Recipes"},"tag":{"__typename":"Tag","name":"weeknight","displayName":"Weeknight"},""" +
            """"shortcutCollections":[{"__typename":"RecipeCollection","uri":"nyt://recipecollection/1a6d3d5e-1b2c-4d5e-9f00-112233445566",""" +
            """"url":"https://cooking.peltador.com/weeknight-nyt-cooking/123-weeknight-dinners","headline":{"__typename":"Headline","default":"Weeknight Dinners"},""" +
            """"shortcutDisplayNameTopicPage":"Weeknight dinners","shortcutDisplayName":"Dinners","promotionalImage":null}]}}}"""

        // Two recipes, totalCount 2 and no next page, plus aggregations for cook times, tags and
        // types.
        val RECIPES = """{"data":{"cookingSearch":{"__typename":"CookingSearchResponse","results":{"__typename":"CookingSearchResultConnection",""" +
            """"edges":[${recipe(7, "Lemon Chicken")},${recipe(8, "Miso Salmon")}],"pageInfo":{"__typename":"PageInfo","hasNextPage":false,"endCursor":"c8"},"totalCount":2},""" +
            """"aggregations":{"__typename":"CookingSearchAggregations","topRatedCount":1,"cookTimes":[{"__typename":"CookTime","gte":0,"lte":30,"count":2}],""" +
            """"tags":[{"__typename":"TagCount","tagName":"vegetarian","count":2}],"types":[{"__typename":"TypeCount","type":"RECIPE","count":2}]}}}}"""
    }
}
