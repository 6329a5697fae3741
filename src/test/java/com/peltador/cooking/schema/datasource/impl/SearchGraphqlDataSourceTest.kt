/*
 * Points SearchGraphqlDataSource's ApolloClient at a MockWebServer path and gives it a
 * RecipeMapper. The test queues one canned cookingSearch answer holding a recipe edge and a
 * collection edge, then calls standardSearch. It checks both the operation and variables that were
 * sent and how the answer was mapped into result items and paging.
 */
package com.peltador.cooking.schema.datasource.impl

import com.apollographql.apollo.ApolloClient
import com.peltador.cooking.schema.domain.model.SearchResultsSort
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CollectionSearchResultItem
import unnamed.RecipeMapper
import unnamed.RecipeSearchResultItem
import unnamed.SearchResultsFilter

/** A search goes to the GraphQL endpoint as the standard search and comes back as recipes and collections. */
@RunWith(RobolectricTestRunner::class)
class SearchGraphqlDataSourceTest {
    /**
     * Started in its initializer because the data source, built next in declaration order, needs
     * the server's URL.
     */
    private val server = MockWebServer().apply { start() }
    private val dataSource = SearchGraphqlDataSource(
        ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build(),
        RecipeMapper(),
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun searchReturnsTheRecipesAndCollectionsOfTheResponse() = runBlocking {
        // Each object carries __typename, which Apollo uses to tell the Recipe node from the
        // RecipeCollection node in the same edge list.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"cookingSearch":{"__typename":"CookingSearch","results":{"__typename":"SearchConnection","edges":[
                {"__typename":"Edge","node":{"__typename":"Recipe","sourceId":"1017518","headline":{"__typename":"Headline","default":"Lemon Pasta"},
                "bylines":[{"__typename":"Byline","renderedRepresentation":"Ali Slagle"}],"totalTimeDisplay":"20 minutes",
                "rating":{"__typename":"Rating","count":310,"roundedAverage":5},"promotionalImage":{"__typename":"PromotionalImage","image":{"__typename":"Image",
                "credit":null,"caption":null,"crops":[{"__typename":"Crop","renditions":[{"__typename":"Rendition","name":"articleLarge","width":600,"height":400,"url":"https://img/large.jpg"},
                {"__typename":"Rendition","name":"mediumThreeByTwo440","width":440,"height":293,"url":"https://img/440.jpg"}]}]}},
                "uri":"nyt://recipe/1","url":"https://cooking/recipes/1017518","hasVideo":true,"rights":null}},
                {"__typename":"Edge","node":{"__typename":"RecipeCollection","ckgAdTargetingParams":[],"headline":{"__typename":"Headline","default":"Weeknight Pastas"},
                "promotionalImage":null,"sourceId":"77","summary":"Quick dinners","url":"https://cooking/topics/77","uri":"nyt://collection/77",
                "paginatedRecipes":{"__typename":"RecipeConnection","edges":[{"__typename":"Edge","node":{"__typename":"Recipe","promotionalImage":null}}],"totalCount":12}}}],
                "pageInfo":{"__typename":"PageInfo","hasNextPage":true,"endCursor":"c2"},"totalCount":41},
                "aggregations":{"__typename":"Aggregations","tags":[{"__typename":"Tag","tagName":"pasta","count":41}],"cookTimes":[],"topRatedCount":9,"types":null}}}}""",
            ),
        )

        // standardSearch can return null; here the queued answer must produce results.
        val results = dataSource.standardSearch(
            "pasta",
            after = "c1",
            orderBy = SearchResultsSort.QUICKEST,
            filter = SearchResultsFilter(tagsAnyOf = listOf("vegetarian"), cookTimeLte = 90.minutes, topRated = true),
        )!!

        // The one request the search sent, parsed from its GraphQL JSON body.
        val request = JSONObject(server.takeRequest().body.readUtf8())
        assertEquals("GraphqlStandardSearch", request.getString("operationName"))
        val variables = request.getJSONObject("variables")
        assertEquals("pasta", variables.getString("query"))
        assertEquals("c1", variables.getString("after"))
        // The sort is sent by its enum name.
        assertEquals("QUICKEST", variables.getString("orderBy"))
        // Compared as text, so key order counts. tagsAnyOf becomes tags.hasAny, the 90-minute
        // limit becomes cookTime.lte as the whole number 90, and topRated becomes rating.topRated.
        assertEquals(
            """{"tags":{"hasAny":["vegetarian"]},"cookTime":{"lte":90},"rating":{"topRated":true}}""",
            variables.getJSONObject("filter").toString(),
        )
        // Items keep edge order: the recipe first, the collection second.
        val recipe = (results.items[0] as RecipeSearchResultItem).recipe
        // The string sourceId becomes a Long id.
        assertEquals(1017518L, recipe.recipeId)
        assertEquals("Lemon Pasta", recipe.recipeModel.name)
        // Of the two renditions, 600 by 400 and 440 by 293, the mapper picks the
        // mediumThreeByTwo440 one, which is neither the first nor the larger.
        assertEquals("https://img/440.jpg", recipe.recipeModel.imageUrl)
        assertTrue(recipe.recipeModel.hasVideo)
        val collection = results.items[1] as CollectionSearchResultItem
        assertEquals("Weeknight Pastas", collection.title)
        // The collection's null promotionalImage leaves no background. Its total of 12 comes from
        // paginatedRecipes.totalCount, not from the one edge listed.
        assertNull(collection.backgroundImage)
        assertEquals(12, collection.totalCount)
        // hasNextPage gives hasMore, the endCursor c2 is kept for a following page, and 41 is the
        // results' total.
        assertTrue(results.hasMore)
        assertEquals("c2", results.endCursor)
        assertEquals(41, results.totalCount)
        // Aggregated tags become name-to-count pairs.
        assertEquals(listOf("pasta" to 41), results.queryParams.tags)
    }
}
