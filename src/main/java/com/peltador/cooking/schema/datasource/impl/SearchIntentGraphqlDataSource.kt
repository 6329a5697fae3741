/*
 * Fetches the search intent for a query string network-first and converts it into a SearchResponse
 * built from carousels. searchIntent runs both the request and the mapping in one try block, so
 * any exception other than cancellation is logged and turns into null. toSearchIntent turns each
 * aggregated carousel into one ResultItem. Each item holds an optional featured collection, kept
 * only when its uri parses to a RecipeCollectionUri. It also holds a preview page taken from the
 * carousel's own recipe connection or, failing that, from the featured collection's recipes. The
 * remaining response fields are passed into SearchResponse directly, except that a null entity
 * list becomes empty.
 */
package com.peltador.cooking.schema.datasource.impl

import android.net.Uri
import com.apollographql.cache.normalized.FetchPolicy
import com.peltador.cooking.common.models.CookingUri
import com.peltador.cooking.common.models.RecipeCollectionUri
import com.peltador.cooking.common.models.asCookingUrl
import com.peltador.cooking.common.models.orHomepage
import java.util.concurrent.CancellationException
import unnamed.FlagSampler
import com.apollographql.apollo.ApolloClient
import unnamed.ImageMapper
import unnamed.Logger
import unnamed.RecipePage
import unnamed.RecipeQueryInput
import unnamed.RecipeRef
import unnamed.RecipeMapper
import unnamed.ResultItem
import unnamed.SearchIntentFragment
import unnamed.SearchResponse
import unnamed.mapWithTransform
import unnamed.applyFetchPolicy

/**
 * Data source for the "search intent" query.
 *
 * Maps the GraphQL response to a [SearchResponse] including featured collections and recipe previews.
 */
class SearchIntentGraphqlDataSource(
    private val apolloClient: ApolloClient,
    private val resolver: RecipeMapper
) {

    /**
     * Requests the search intent for [query]. Returns null when the request or the mapping fails,
     * or when the data is missing.
     */
    suspend fun searchIntent(query: String): SearchResponse? {
        // The raw query string is sent as the id of the RecipeQueryInput.
        val recipeQueryInput = RecipeQueryInput(id = query)
        val searchIntentQuery = SearchIntentQuery(recipeQueryInput = recipeQueryInput)

        return try {
            val call = apolloClient.query(searchIntentQuery)
            // The policy is set before execute. NetworkFirst prefers the network and uses the
            // normalized cache only as a fallback.
            call.applyFetchPolicy(FetchPolicy.NetworkFirst)
            val response = call.execute()

            // A missing data or searchIntent field returns null without logging.
            val cookingSearchIntent = response.data ?: return null
            val searchQueryIntent = cookingSearchIntent.searchIntent ?: return null

            // The mapping runs inside the try, so an exception thrown while converting the
            // fragment is logged and yields null.
            searchQueryIntent.toSearchIntent()
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch so that the coroutine is not
            // turned into a logged null result.
            throw e
        } catch (e: Exception) {
            Logger.error(e, "searchIntent failed for query '$query'")
            null
        }
    }

    /**
     * Uses map, not mapNotNull, so every carousel produces a ResultItem even when its featured
     * collection or preview is null. A null carousel list gives no items.
     */
    fun SearchIntentFragment.toSearchIntent(): SearchResponse {
        val resultItems =
            aggregatedMixedCarousels
                .orEmpty()
                .map { carousel ->
                    val entitySummary = carousel.featuredCollection

                    // Null when the carousel has no featured collection or when its uri does not
                    // lead to a RecipeCollectionUri.
                    val featuredCollection =
                        entitySummary?.let { summary ->
                            val entity = summary.collection
                            val uriString = entity.uri
                            val nytUri = Uri.parse(uriString)
                            // Yields null when the uri is not recognised, which falls through to
                            // the invalid-uri log below.
                            val cookingUri = CookingUri.parseAny(nytUri)
                            // The parsed URI must point to a recipe collection; any other kind is logged.
                            val collectionUri =
                                if (cookingUri != null) {
                                    // A uri of the wrong kind is logged here and then becomes
                                    // null, so it is also logged a second time by the check below.
                                    val typedUri = cookingUri as? RecipeCollectionUri
                                    if (typedUri == null) {
                                        val message =
                                            "acme uri '$nytUri' is a ${cookingUri::class.simpleName}" +
                                                " but caller expects a ${RecipeCollectionUri::class.simpleName}"
                                        Logger.e(message)
                                    }
                                    typedUri
                                } else {
                                    null
                                }

                            // Reached both for unparseable uris and for uris of the wrong kind;
                            // either way the featured collection is left out.
                            if (collectionUri == null) {
                                val message = "featuredCollection has missing/invalid uri: $uriString"
                                Logger.e(message)
                                null
                            } else {
                                val fullUrl = entity.url.asCookingUrl().orHomepage()
                                val headerText = entity.header?.text
                                val title = entity.title
                                val type = entity.type
                                // The image is optional and is null when promoMedia or its image
                                // fragment is absent.
                                val image = entity.promoMedia?.image?.fragment?.let { ImageMapper.toImage(it) }
                                FlagSampler(collectionUri, headerText, fullUrl, title, type, image)
                            }
                        }

                    // The entity is always built from the carousel's own fields, whether or not a
                    // featured collection was found.
                    ResultItem(
                        entity =
                            RecipeRef(
                                carousel.id,
                                carousel.type,
                                carousel.count,
                                carousel.items,
                                featuredCollection
                            ),
                        preview =
                            carousel.preview.recipes?.connection?.let { connection ->
                                RecipePage(
                                    connection.pageInfo.endCursor,
                                    mapWithTransform(
                                        connection.edges.mapNotNull { edge ->
                                            edge?.node?.onRecipe?.recipe
                                        },
                                        resolver
                                    ),
                                    connection.pageInfo.hasNextPage
                                )
                            }
                                ?: entitySummary?.let { summary ->
                                    val recipeList = summary.recipes.page.edges
                                    // The fallback page is used only when the carousel has no
                                    // preview connection. Because only the summary's single page
                                    // is available, it has a null cursor and hasNextPage false.
                                    // With neither source present, the preview is null.
                                    RecipePage(
                                        null,
                                        mapWithTransform(
                                            recipeList.mapNotNull { it?.node?.recipe },
                                            resolver
                                        ),
                                        false
                                    )
                                }
                    )
                }

        // Only validateEntities is defaulted to an empty list; the other fields are passed on
        // exactly as the fragment holds them.
        return SearchResponse(
            resultItems,
            ttlMilliseconds,
            validateEntities.orEmpty(),
            fallbackResults,
            aggregatedAutocompleteResults.suggestedTags
        )
    }
}
