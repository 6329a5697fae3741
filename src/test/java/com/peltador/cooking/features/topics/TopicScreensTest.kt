package com.peltador.cooking.features.topics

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
import androidx.test.core.app.ApplicationProvider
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
 * A subscriber who follows a tag or topic link (their pages on) lands on the tag or topic screen,
 * which lists the recipes carrying that tag (a topic: its tag), with a topic's titles, shortcut
 * collections and top rated recipes.
 */
@RunWith(RobolectricTestRunner::class)
class TopicScreensTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    /** The variables of each all-recipes query the gateway got. */
    private val queries = mutableListOf<JSONObject>()

    /** The operation names of the GraphQL queries the gateway got. */
    private val operations = mutableListOf<String>()

    /** Whether the gateway fails the all-recipes queries (as a server error). */
    @Volatile
    private var failing = false

    // subauth_base_url and samizdat_graphql_url name this machine's port 8080.
    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                return when {
                    path.endsWith("/login") -> MockResponse().setBody(LOGIN)
                    path.startsWith("/graphql/v2") -> {
                        val body = JSONObject(request.body.readUtf8())
                        synchronized(queries) { operations += body.optString("operationName") }
                        when (body.optString("operationName")) {
                            "GraphqlTopicAllRecipes" -> {
                                synchronized(queries) { queries += body.getJSONObject("variables") }
                                if (failing) MockResponse().setResponseCode(500) else MockResponse().setBody(RECIPES)
                            }
                            "GraphqlTopicPage" -> MockResponse().setBody(TOPIC)
                            "GraphqlTopicTopRatedPage" -> MockResponse().setBody(TOP_RATED)
                            else -> MockResponse().setBody("""{"data":null}""")
                        }
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start(8080)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aTagLinkOpensTheTagsRecipes() {
        val home = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://cooking.peltador.com/tag/vegetarian")))

        val texts = awaitTexts(home) { "Miso Salmon" in it }

        assertTrue(texts.toString(), "Vegetarian" in texts)
        assertTrue(texts.toString(), "2 recipes" in texts)
        assertTrue(texts.toString(), "Lemon Chicken" in texts)
        assertTrue(texts.toString(), "Miso Salmon" in texts)
        val variables = synchronized(queries) { queries.first() }
        assertEquals("vegetarian", variables.getJSONObject("filter").getJSONObject("tags").getJSONArray("hasAny").getString(0))
        assertEquals("FIRST_PUBLISHED", variables.getString("orderBy"))
    }

    @Test
    fun aTagWhoseRecipesFailToLoadShowsTheErrorAndTryAgainLoadsThem() {
        failing = true
        val home = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://cooking.peltador.com/tag/vegetarian")))
        awaitTexts(home) { "The recipes could not be loaded." in it }

        failing = false
        val label = nodes(home.window.decorView).single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == "Try again" }
        generateSequence(label) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val texts = awaitTexts(home) { "Lemon Chicken" in it }

        assertTrue(texts.toString(), "Lemon Chicken" in texts)
        assertTrue(texts.toString(), "The recipes could not be loaded." !in texts)
    }

    @Test
    fun aTopicLinkOpensTheTopicWithItsCollectionsAndRecipes() {
        val home = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://cooking.peltador.com/topics/weeknight")))

        val texts = awaitTexts(home) { "Lemon Chicken" in it && "Top Tacos" in it }

        assertTrue(texts.toString(), "Weeknight Recipes" in texts)
        assertTrue(texts.toString(), "Fast dinners for busy nights." in texts)
        assertTrue(texts.toString(), "Weeknight dinners" in texts)
        assertTrue(texts.toString(), "Top Tacos" in texts)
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
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val container = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer
        container.cookingPreferencesProvider.get().store.sharedPreferences.edit()
            .putBoolean("com.peltador.android.cooking.devsetting.ENABLE_TAG_PAGES", true)
            .putBoolean("com.peltador.android.cooking.devsetting.ENABLE_TOPIC_PAGES", true).commit()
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
            texts = nodes(home.window.decorView).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            if (shown(texts)) break
            Thread.sleep(20)
        }
        return texts
    }

    /**
     * The semantics nodes of the Compose views under this view. Nothing draws under Robolectric, so the
     * measure and layout pass that composes lazy lists' new items is run here, as Compose's test rule does.
     */
    private fun nodes(view: View): List<SemanticsNode> = when {
        view is ComposeView && view.childCount > 0 ->
            (view.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(false)
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        val LOGIN = """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}"""

        fun recipe(id: Int, title: String) =
            """{"__typename":"CookingSearchResultEdge","cursor":"c$id","node":{"__typename":"Recipe","sourceId":"$id","headline":{"__typename":"Headline","default":"$title"},""" +
                """"bylines":[{"__typename":"Byline","renderedRepresentation":"By Ann"}],"totalTimeDisplay":"30 minutes",""" +
                """"rating":{"__typename":"Rating","count":4,"roundedAverage":5},"promotionalImage":null,"uri":"nyt://recipe/$id",""" +
                """"url":"https://cooking.peltador.com/recipes/$id","hasVideo":false,"rights":null}}"""

        fun search(vararg recipes: String) =
            """{"data":{"cookingSearch":{"__typename":"CookingSearchResponse","results":{"__typename":"CookingSearchResultConnection",""" +
                """"edges":[${recipes.joinToString(",")}],"pageInfo":{"__typename":"PageInfo","hasNextPage":false,"endCursor":null},"totalCount":${recipes.size}}}}}"""

        val TOP_RATED = search(recipe(9, "Top Tacos"))

        val TOPIC = """{"data":{"anyWork":{"__typename":"RecipeSuperCollection","uri":"nyt://recipesupercollection/8a6d3d5e-1b2c-4d5e-9f00-112233445566",""" +
            """"url":"https://cooking.peltador.com/topics/weeknight","shortcutDisplayName":"Weeknight","promotionalHeadline":"Fast dinners for busy nights.",""" +
            """"headline":{"__typename":"Headline","default":"Weeknight Recipes"},"tag":{"__typename":"Tag","name":"weeknight","displayName":"Weeknight"},""" +
            """"shortcutCollections":[{"__typename":"RecipeCollection","uri":"nyt://recipecollection/1a6d3d5e-1b2c-4d5e-9f00-112233445566",""" +
            """"url":"https://cooking.peltador.com/weeknight-nyt-cooking/123-weeknight-dinners","headline":{"__typename":"Headline","default":"Weeknight Dinners"},""" +
            """"shortcutDisplayNameTopicPage":"Weeknight dinners","shortcutDisplayName":"Dinners","promotionalImage":null}]}}}"""

        val RECIPES = """{"data":{"cookingSearch":{"__typename":"CookingSearchResponse","results":{"__typename":"CookingSearchResultConnection",""" +
            """"edges":[${recipe(7, "Lemon Chicken")},${recipe(8, "Miso Salmon")}],"pageInfo":{"__typename":"PageInfo","hasNextPage":false,"endCursor":"c8"},"totalCount":2},""" +
            """"aggregations":{"__typename":"CookingSearchAggregations","topRatedCount":1,"cookTimes":[{"__typename":"CookTime","gte":0,"lte":30,"count":2}],""" +
            """"tags":[{"__typename":"TagCount","tagName":"vegetarian","count":2}],"types":[{"__typename":"TypeCount","type":"RECIPE","count":2}]}}}}"""
    }
}
