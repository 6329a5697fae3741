/*
 * Builds a paged search request from a text query and an optional cursor, sort and filter, runs it
 * network-first through Apollo, and turns the reply into SearchResults. standardSearch converts
 * each optional argument into a Present or Absent GraphQL input. It then runs the request in one
 * try block and the mapping in a second, so both kinds of failure are logged and become null,
 * while coroutine cancellation is rethrown. Result edges flow through parseItems into parseItem,
 * which tries a recipe mapping first and falls back to a collection card. Edges or nodes it cannot
 * map are dropped instead of failing the whole page.
 */
package com.peltador.cooking.schema.datasource.impl

import com.apollographql.cache.normalized.FetchPolicy
import com.peltador.cooking.schema.domain.model.SearchResultsSort
import com.peltador.cooking.schema.type.CookingSearchOrderBy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import com.apollographql.apollo.api.Optional.Absent
import unnamed.CollectionSearchResultItem
import unnamed.SearchResultsFilter
import com.apollographql.apollo.ApolloClient
import unnamed.ImageMapper
import unnamed.Logger
import com.apollographql.apollo.api.Optional.Present
import unnamed.RangeInput
import unnamed.RatingInput
import unnamed.RecipeFilterInput
import unnamed.RecipeMapper
import unnamed.RecipeSearchResultItem
import unnamed.SearchQueryParams
import unnamed.SearchResultEdge
import unnamed.SearchResultItem
import unnamed.SearchResultNode
import unnamed.SearchResults
import unnamed.TagFilterInput
import unnamed.mapWithTransform
import unnamed.applyFetchPolicy

/**
 * Data source that executes the standard search GraphQL query and maps responses
 * into internal model types for search results.
 */
class SearchGraphqlDataSource(
    private val apolloClient: ApolloClient,
    private val resolver: RecipeMapper
) {

    /**
     * Executes the standard search and maps the response to [SearchResults].
     * Returns null when the request or the mapping fails, or when the search data is missing.
     */
    suspend fun standardSearch(
        query: String,
        first: Int = 72,
        after: String? = null,
        orderBy: SearchResultsSort? = null,
        filter: SearchResultsFilter? = null
    ): SearchResults? {
        // The page size is always sent, defaulting to 72. A null cursor or sort becomes Absent, so
        // the field is left out of the request instead of being sent as null.
        val graphqlQuery =
            GraphqlStandardSearchQuery(
                query = query,
                first = Present(first),
                after = after?.let { Present(it) } ?: Absent,
                orderBy =
                    orderBy?.let {
                        // The when is used as a value with no else branch, so a new
                        // SearchResultsSort constant will not compile until it gets a
                        // CookingSearchOrderBy mapping here.
                        val graphqlOrderBy =
                            when (it) {
                                SearchResultsSort.RELEVANCE -> CookingSearchOrderBy.RELEVANCE
                                SearchResultsSort.RATING -> CookingSearchOrderBy.RATING
                                SearchResultsSort.QUICKEST -> CookingSearchOrderBy.QUICKEST
                                SearchResultsSort.FIRST_PUBLISHED ->
                                    CookingSearchOrderBy.FIRST_PUBLISHED
                            }
                        Present(graphqlOrderBy)
                    }
                        ?: Absent,
                filter =
                    filter?.let {
                        // A SearchResultsFilter with nothing set still sends a present, empty
                        // RecipeFilterInput. An empty tag list omits tagsAnyOf instead of sending
                        // an empty anyOf. Cook time is sent as whole minutes with only an upper
                        // bound, for example 1h30m becomes 90 and 90 seconds becomes 1.
                        Present(
                            RecipeFilterInput(
                                tagsAnyOf =
                                    it.tagsAnyOf
                                        .takeIf { tags -> tags.isNotEmpty() }
                                        ?.let { tags -> TagFilterInput(anyOf = Present(tags)) }
                                        ?.let { tagFilter -> Present(tagFilter) } ?: Absent,
                                cookTimeLte =
                                    it.cookTimeLte?.let { cookTime ->
                                        Present(
                                            RangeInput(
                                                Present(
                                                    cookTime.toLong(DurationUnit.MINUTES).toInt()
                                                ),
                                                Absent
                                            )
                                        )
                                    }
                                        ?: Absent,
                                topRated =
                                    it.topRated?.let { topRated ->
                                        Present(
                                            RatingInput(gte = Present(topRated))
                                        )
                                    }
                                        ?: Absent
                            )
                        )
                    }
                        ?: Absent
            )

        // Only the network call is guarded here; on failure the function returns null at once and
        // never reaches the mapping step.
        val response =
            try {
                val call = apolloClient.query(graphqlQuery)
                // The policy is applied to the call before execute. NetworkFirst goes to the
                // network first and uses the normalized cache only as a fallback.
                call.applyFetchPolicy(FetchPolicy.NetworkFirst)
                call.execute()
            } catch (e: CancellationException) {
                // Cancellation is caught before the general Exception so that a cancelled
                // coroutine stays cancelled instead of being logged and turned into null.
                throw e
            } catch (e: Exception) {
                Logger.error(e, "standardSearch failed for query '$query'")
                return null
            }

        // A separate try covers the mapping, so an exception from parseItem or the mappers is
        // logged the same way and also yields null.
        return try {
            // These early returns leave the whole function without logging anything.
            val carousel = response.data ?: return null
            val stuff = carousel.search ?: return null

            val stuffData = stuff.results
            // Null results or null edges give an empty list, so a search that is present but empty
            // still produces a SearchResults.
            val items = stuffData?.edges?.parseItems() ?: emptyList()

            // Missing page info means no further page (hasMore false), a null cursor, and a total
            // count of 0.
            val hasMore = stuffData?.pageInfo?.hasNextPage ?: false
            val endCursor = stuffData?.pageInfo?.endCursor
            val totalCount = stuffData?.totalCount ?: 0

            // When queryParams is missing, a placeholder built from two empty lists, 0 and null is
            // used, so the result is never built with null params.
            val searchQueryParams =
                stuff.queryParams
                    ?: SearchQueryParams(emptyList(), emptyList(), 0, null)

            SearchResults(items, hasMore, endCursor, totalCount, searchQueryParams)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.error(e, "standardSearch failed for query '$query'")
            null
        }
    }

    /**
     * Works on a nullable list. A null list is treated as empty, null edges are skipped, and nodes
     * that parseItem rejects are dropped. For example, [recipe edge, null, collection edge with a
     * blank title] yields one item.
     */
    private fun List<SearchResultEdge?>?.parseItems() =
        orEmpty().mapNotNull { item ->
            if (item != null) parseItem(item.node) else null
        }

    fun parseItem(item: SearchResultNode): SearchResultItem? {
        // The recipe is wrapped in a one-element list for mapWithTransform. If the mapping drops
        // it, firstOrNull is null and the node falls through to the collection check instead of
        // returning at once.
        item.onRecipe?.let {
            val recipeItem =
                mapWithTransform(listOf(it.recipe), resolver)
                    .firstOrNull()
                    ?.let(::RecipeSearchResultItem)
            if (recipeItem != null) return recipeItem
        }

        // Returns null when the node is neither a mappable recipe nor a collection.
        return item.onCollection?.let { carousel ->
            val bannerInfo = carousel.collection
            val items = carousel.recipes

            // This return exits parseItem itself, so a collection whose header text is missing or
            // blank, such as "  ", is dropped entirely.
            val headerText = bannerInfo.header?.text?.takeIf { it.isNotBlank() } ?: return null
            // A blank title drops the collection in the same way.
            val title = bannerInfo.title.takeIf { it.isNotBlank() } ?: return null

            // The background is optional and is null when any link from promoMedia to the mapped
            // uri is missing.
            val backgroundImage =
                bannerInfo.promoMedia?.image?.fragment?.let { ImageMapper.toImage(it) }?.uri
            // Only recipes whose image maps to a uri are kept, so this list can be shorter than
            // the collection's totalCount.
            val recipeImages =
                items.edges.orEmpty().mapNotNull { recipe ->
                    recipe?.node?.recipe?.image?.fragment?.let { ImageMapper.toImage(it) }?.uri
                }

            // A missing recipe totalCount is passed as 0.
            CollectionSearchResultItem(
                title,
                headerText,
                backgroundImage,
                recipeImages,
                items.totalCount ?: 0,
                bannerInfo.sourceId
            )
        }
    }
}
