/*
 * Opens the collection screen in two ways, from a collection link or from a carousel title on the
 * home feed. An AppServer fakes the editorial feed, the recipe collection query and the newsletter
 * operations. The variables of each collection query are recorded, so tests can check which
 * collection id and sort order the app asked for. The query's answer can be swapped for a missing
 * collection so the error message shows. The last test subscribes to a newsletter through the
 * screen's view model and checks the single event it announces.
 */
package com.peltador.cooking.navigation.fragments

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.lifecycleScope
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.currentPage
import com.peltador.cooking.testing.launch
import com.peltador.cooking.testing.launcherIntent
import com.peltador.cooking.testing.linkIntent
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.online
import com.peltador.cooking.testing.openHome
import com.peltador.cooking.testing.startNewsletterSource
import com.peltador.cooking.testing.text
import com.peltador.cooking.testing.waitFor
import com.peltador.cooking.testing.waitUntil
import com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderAction.SubscribeToNewsletter
import com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderUiEvent
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A subscriber who follows a collection link, or a collection's title on the home feed, lands on the collection screen, which lists its recipes. */
@RunWith(RobolectricTestRunner::class)
class CollectionFolderFragmentTest {
    /** The variables of each recipe collection query the gateway got. */
    private val queries = mutableListOf<JSONObject>()

    /** What the gateway answers to a recipe collection query. */
    private var collection = COLLECTION

    @get:Rule
    val server = AppServer { request ->
        val path = request.path.orEmpty()
        // Newsletter operations are matched by body text before any path check, so they are
        // answered whichever endpoint they are sent to.
        when {
            // These checks read clones, so the request body is still whole when the graphql branch
            // reads it.
            request.body.clone().readUtf8().contains("UpdateSubscriptions") ->
                MockResponse().setBody("""{"data":{"updateSubscriptions":{"__typename":"Result"}}}""")
            request.body.clone().readUtf8().contains("NewsletterSubscriptions") ->
                MockResponse().setBody("""{"data":{"container":{"subscriptions":{"items":[{"code":"CK"}]}}}}""")
            path == "/api/v2/homepage/editorial" -> MockResponse().setBody(EDITORIAL)
            path.startsWith("/graphql/v2") -> {
                // Reading the body here consumes it, which is why the earlier checks work on
                // clones.
                val body = JSONObject(request.body.readUtf8())
                // Any other graphql operation gets null data, and its variables are not recorded.
                if (body.optString("operationName") != "GraphqlRecipeCardCollection") return@AppServer MockResponse().setBody("""{"data":null}""")
                // The handler can run on a server thread while the test reads queries, so the list
                // is only touched under its lock.
                synchronized(queries) { queries += body.getJSONObject("variables") }
                MockResponse().setBody(collection)
            }
            else -> null
        }
    }

    @Test
    fun aCollectionLinkOpensTheCollectionsRecipes() {
        val home = launch(linkIntent(LINK))

        val texts = awaitTexts(home) { "Lemon Chicken" in it }

        assertTrue(texts.toString(), "Weeknight Dinners" in texts)
        assertTrue(texts.toString(), "Lemon Chicken" in texts)
        assertTrue(texts.toString(), "Miso Salmon" in texts)
        // The link's last segment starts with 123, which is sent as the collection id.
        assertEquals("123", synchronized(queries) { queries.first().getString("id") })
    }

    @Test
    fun choosingAnotherSortFetchesTheCollectionInThatOrder() {
        val home = launch(linkIntent(LINK))
        awaitTexts(home) { "Lemon Chicken" in it }

        // The chip holds the clickable node; its label is a node below it.
        click(home.window.decorView, "Highest rated")
        // The first query uses the default sort and the second the chosen one, so two recorded
        // queries mean the re-fetch has gone out.
        waitUntil { synchronized(queries) { queries.size } >= 2 }

        // For example, the queries hold EDITORIALLY_CURATED from the first load, then
        // HIGHEST_RATED from the chip.
        assertEquals(listOf("EDITORIALLY_CURATED", "HIGHEST_RATED"), synchronized(queries) { queries.map { it.getString("sort") } })
    }

    @Test
    fun aCollectionTheGatewayDoesNotKnowShowsTheErrorMessage() {
        // A null collection in the data stands for one the gateway does not know.
        collection = """{"data":{"graphqlRecipeCollection":null}}"""

        val texts = awaitTexts(launch(linkIntent(LINK))) { ERROR_MESSAGE in it }

        assertTrue(texts.toString(), ERROR_MESSAGE in texts)
    }

    @Test
    fun aCollectionsTitleOnTheHomeFeedOpensTheCollection() {
        val home = launch(launcherIntent())
        awaitTexts(home) { "Weeknight" in it }
        // Unmerged nodes are searched so the title's own node is found. single fails unless the
        // title is shown exactly once.
        val title = nodes(home.window.decorView, merged = false).single { it.text() == "Weeknight" }
        // The node's click action is invoked directly rather than through a touch.
        title.config[SemanticsActions.OnClick].action!!.invoke()

        val texts = awaitTexts(home) { "Lemon Chicken" in it }

        assertTrue(texts.toString(), "Lemon Chicken" in texts)
        // The carousel's content id 7 is what the title click sends as the collection id.
        assertEquals("7", synchronized(queries) { queries.first().getString("id") })
    }

    @Test
    fun aNewsletterSubscriptionFromTheCollectionIsAnnouncedToTheScreen() {
        val home = launch(linkIntent(LINK))
        awaitTexts(home) { "Lemon Chicken" in it }
        startNewsletterSource()
        // The subscription has to find the loaded subscriptions, so the test waits until the data
        // source holds a value.
        waitUntil { container().newsletterNetworkDataSource.get().subscriptions.value != null }
        // The collection fragment may not be the current page yet, so the test waits for it.
        val viewModel = waitFor { currentPage(home) as? CollectionFolderFragment }.viewModel
        val events = CopyOnWriteArrayList<Any>()
        // Collecting starts before the action is submitted, so the event is not missed.
        // CopyOnWriteArrayList lets the test read events while the collector adds to them.
        home.lifecycleScope.launch { viewModel.actionFlow.collect { events += it } }

        viewModel.submitAction(SubscribeToNewsletter("FWD"))
        waitUntil { events.isNotEmpty() }

        // Exactly one event is expected, the NewsletterSubscribed instance.
        assertEquals(listOf<Any>(CollectionFolderUiEvent.NewsletterSubscribed.INSTANCE), events.toList())
    }

    /**
     * Logs a subscriber in (on a network with internet, as the connectivity observer asks), starts the
     * app with this intent and follows the splash screen to the home activity.
     */
    private fun launch(intent: Intent): HomeActivity {
        online()
        return openHome(intent)
    }

    /**
     * Waits on the activity's decor view until shown accepts the texts.
     */
    private fun awaitTexts(home: HomeActivity, shown: (List<String>) -> Boolean) = awaitTexts(home.window.decorView, shown)

    private companion object {
        // The last path segment starts with 123, the id the first test expects in the query.
        const val LINK = "https://cooking.peltador.com/weeknight-nyt-cooking/123-weeknight-dinners"
        const val ERROR_MESSAGE = "The collection could not be loaded."

        // This carousel has no uri; its content id 7 is what the title click sends.
        val EDITORIAL = """[{"item": "editorial-carousel-0", "display": {"title": "Weeknight"},""" +
            """"content": {"id": 7, "post_type": "collection", "total_cards_count": 1, "video_recipe_ids": [],""" +
            """"cards": [{"id": 5, "name": "Tacos"}], "video": null}}]"""

        // Builds one recipe edge as the gateway answers it; the id fills sourceId, uri and url.
        fun recipe(id: Int, title: String) =
            """{"__typename":"RecipeEdge","node":{"__typename":"Recipe","sourceId":"$id","headline":{"__typename":"Headline","default":"$title"},""" +
                """"bylines":[{"__typename":"Byline","renderedRepresentation":"By Ann"}],"totalTimeDisplay":"30 minutes",""" +
                """"rating":{"__typename":"Rating","count":4,"roundedAverage":5},"promotionalImage":null,"uri":"nyt://recipe/$id",""" +
                """"url":"https://cooking.peltador.com/recipes/$id","hasVideo":false,"rights":null}}"""

        // It has two recipes, Lemon Chicken with id 7 and Miso Salmon with id 8, and its
        // totalCount of 2 matches the edges.
        val COLLECTION = """{"data":{"graphqlRecipeCollection":{"__typename":"RecipeCollection","ckgAdTargetingParams":[],""" +
            """"headline":{"__typename":"Headline","default":"Weeknight Dinners"},"promotionalImage":null,"sourceId":"123",""" +
            """"summary":"Quick suppers.","url":"https://cooking.peltador.com/weeknight-nyt-cooking/123-weeknight-dinners",""" +
            """"uri":"nyt://recipecollection/8a6d3d5e-1b2c-4d5e-9f00-112233445566",""" +
            """"sortedRecipes":{"__typename":"RecipeConnection","edges":[${recipe(7, "Lemon Chicken")},${recipe(8, "Miso Salmon")}],"totalCount":2}}}}"""
    }
}
