/*
 * Builds a RecentlyViewedRepositoryImpl by hand over an in-memory Room database, an Apollo client
 * pointed at a MockWebServer's /graphql path, a WorkManager-backed scheduler and a no-op user
 * state manager. In these tests, fetchRecentlyViewed returns a RecentlyViewedResult when the table
 * holds rows and a RecentlyViewedPage when it had to fetch from the server. markRecipeViewed
 * writes a row directly. The database and the server belong to each test instance, and tearDown
 * closes both.
 */
package com.peltador.cooking.features.recentlyviewed

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.apollographql.apollo.ApolloClient
import com.peltador.cooking.integrations.localstorage.AppDatabase
import com.peltador.cooking.schema.datasource.impl.RecentlyViewedGraphqlDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RecentlyViewedPage
import unnamed.RecentlyViewedResult
import unnamed.RecentlyViewedScheduler
import unnamed.RecipeMapper
import unnamed.RecipeMetadata
import unnamed.NoOpUserStateManager

/** Recently viewed recipes are kept in the app's Room database and filled from the server when there are none. */
@RunWith(RobolectricTestRunner::class)
class RecentlyViewedRepositoryImplTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries lets the assertions call the DAO directly from the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val server = MockWebServer()

    private fun repository(): RecentlyViewedRepositoryImpl {
        // WorkManager is a process-wide singleton, and a second initialize throws
        // IllegalStateException, so it is initialized only when it has not been yet.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        return RecentlyViewedRepositoryImpl(
            RecentlyViewedGraphqlDataSource(ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build(), RecipeMapper()),
            database.recentlyViewedDao(),
            RecentlyViewedScheduler(WorkManager.getInstance(app)),
            NoOpUserStateManager,
        )
    }

    @After
    fun tearDown() {
        database.close()
        server.shutdown()
    }

    @Test
    fun aRecipeMarkedViewedIsReadBackWithoutAskingTheServer() = runBlocking {
        val repository = repository()

        repository.markRecipeViewed(
            7,
            RecipeMetadata("Soup", "Ann", null, true, "1 hour", 4, 12, "https://cooking.peltador.com/recipes/7", "nyt://recipe/7"),
        )

        // The stored row comes back as a RecentlyViewedResult.
        val items = (repository.fetchRecentlyViewed(10) as RecentlyViewedResult).items
        assertEquals(listOf(7L), items.map { it.entity.recipeId })
        assertEquals("Soup", items[0].entity.name)
        assertEquals("1 hour", items[0].entity.cookTime)
        assertTrue(items[0].entity.hasVideo)
        // No GraphQL request went out, because the stored row was enough.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun anEmptyListIsFilledFromTheServerInServerOrderBehindLocalViews() = runBlocking {
        // Three edges: recipe 12, an Article node and recipe 5. The Article must be skipped, and
        // recipe 5's image must be chosen from its two renditions.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"recipeBox":{"__typename":"RecipeBox","recentlyViewedRecipes":{"__typename":"RecentlyViewedRecipeConnection",
                "edges":[{"node":{"__typename":"Recipe","sourceId":"12","headline":{"default":"Stew"},"bylines":[{"renderedRepresentation":"Bo"}],
                "totalTimeDisplay":"2 hours","rating":{"count":3,"roundedAverage":5},"promotionalImage":null,"uri":"nyt://recipe/12",
                "url":"https://cooking.peltador.com/recipes/12","hasVideo":false}},{"node":{"__typename":"Article"}},
                {"node":{"__typename":"Recipe","sourceId":"5","headline":{"default":"Salad"},"bylines":[],"totalTimeDisplay":"10 minutes",
                "rating":null,"promotionalImage":{"__typename":"PromotionalImage","image":{"crops":[{"renditions":[
                {"name":"articleLarge","url":"https://img.example/large.jpg"},{"name":"mediumThreeByTwo440","url":"https://img.example/440.jpg"}]}]}},
                "uri":"nyt://recipe/5","url":"https://cooking.peltador.com/recipes/5","hasVideo":true}}],
                "pageInfo":{"hasNextPage":true,"endCursor":"c2"}}}}}""",
            ),
        )
        val repository = repository()

        // With the table empty, this call fetches from the server and returns a
        // RecentlyViewedPage.
        val page = repository.fetchRecentlyViewed(20) as RecentlyViewedPage

        assertEquals(listOf(12L, 5L), page.items.map { it.recipeId })
        val sent = server.takeRequest().body.readUtf8()
        // The page size passed to fetchRecentlyViewed becomes the query's first variable.
        assertTrue(sent, sent.contains("\"operationName\":\"GraphqlRecentlyViewedRecipes\"") && sent.contains("\"first\":20"))
        // A second call now reads the rows that the fetch stored.
        val stored = (repository.fetchRecentlyViewed(20) as RecentlyViewedResult).items.map { it.entity }
        assertEquals(listOf("Stew", "Salad"), stored.map { it.name })
        // Of the two renditions, the mediumThreeByTwo440 URL is stored, not the articleLarge one
        // listed before it.
        assertEquals("https://img.example/440.jpg", stored[1].imageUrl)
        // The page's endCursor is kept as the next remote key for a later page.
        assertEquals("c2", database.recentlyViewedDao().getRemoteKeys()!!.nextCursor)

        // A view made on this device goes ahead of the server's list.
        repository.markRecipeViewed(
            9,
            RecipeMetadata("Pie", null, null, false, "3 hours", null, null, "https://cooking.peltador.com/recipes/9", "nyt://recipe/9"),
        )
        val afterView = (repository.fetchRecentlyViewed(20) as RecentlyViewedResult).items.map { it.entity.recipeId }
        // Recipe 9 comes first, followed by the server's 12 and 5 in their original order.
        assertEquals(listOf(9L, 12L, 5L), afterView)
    }
}
