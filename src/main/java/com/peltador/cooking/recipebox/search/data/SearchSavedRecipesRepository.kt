/*
 * Runs one saved-recipe search request and turns every outcome into a SearchPage instead of
 * throwing. searchSavedRecipes reads the user's regiId and cookie header from the auth client and
 * sends them with the filters to RecipeBoxSearchApi. It then maps the HTTP status to a page
 * through toSearchPage or errorResult in the companion object. Network failures and unexpected
 * exceptions also become error pages, while coroutine cancellation is rethrown.
 * searchSavedRecipesPagingSource builds a SavedRecipesPagingSource that is handed this repository.
 */
package com.peltador.cooking.recipebox.search.data

import com.peltador.cooking.network.models.recipebox.RecipeBoxSearchResponse
import com.peltador.cooking.recipebox.paging.SavedRecipesPagingSource
import com.peltador.cooking.restmodels.domain.DomainErrorCodes
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.peltador.cooking.network.models.recipebox.TokenError
import java.io.IOException
import java.util.concurrent.CancellationException
import unnamed.CookTime
import unnamed.ErrorParser
import unnamed.PageCursor
import unnamed.RecipeBoxSearchApi
import unnamed.SearchPage
import timber.log.Timber
import unnamed.SubAuthClient

class SearchSavedRecipesRepository(
    private val api: RecipeBoxSearchApi,
    private val authManager: SubAuthClient,
    private val errorParser: ErrorParser,
) {
    /**
     * Calls Recipe Box Search API.
     *
     * @return SearchPage
     */
    suspend fun searchSavedRecipes(
        searchText: String? = null,
        query: String = "",
        pageIndex: Int = 1,
        filterTags: Set<String>,
        cookTime: CookTime?,
        sortKey: String? = null,
        rating: Int?,
        page: SourcePage = SourcePage.RecipeBox,
        authToken: String? = null,
        collectionId: String? = null,
    ): SearchPage {
        // Every path ends in a SearchPage: either a success page, or an error page whose
        // PageCursor holds a DomainErrorCodes value.
        return try {
            // The cast to CookingSubauthClientImpl throws if authManager is any other
            // SubAuthClient; that exception falls into the Throwable branch and yields UNKNOWN.
            val userId = (authManager as CookingSubauthClientImpl).requireRegiUser().regiInfo.regiId
            val nytScookieHeader = authManager.requireRegiUser().regiInfo.nytSCookieHeader

            // searchText, not query, is sent as the search string; query is only echoed back into
            // the returned page. Tags are joined with commas, so {"vegan","quick"} becomes
            // "vegan,quick", and an empty set becomes null rather than an empty string. cookTime
            // is sent by its enum name, and each request asks for 48 items.
            val searchResult = api.searchRecipeBox(
                regiId = userId,
                nytsCookie = nytScookieHeader,
                query = searchText,
                collectionId = collectionId,
                itemsPerPage = 48,
                page = pageIndex,
                tags = filterTags.joinToString(",").ifEmpty { null },
                cookTime = cookTime?.name,
                sort = sortKey,
                rating = rating,
                sourcePage = page.queryValue,
                token = authToken,
            )

            when (searchResult.code()) {
                200 -> {
                    // A 200 with no body is treated as UNKNOWN rather than as an empty result.
                    searchResult.body()?.let { response ->
                        toSearchPage(response, query)
                    } ?: run {
                        errorResult(DomainErrorCodes.UNKNOWN, query = query)
                    }
                }

                403 -> {
                    // A 403 is read as a token problem only when a share token was sent. The error
                    // body then picks INVALID, REVOKED or EXPIRED, and an unrecognised body falls
                    // back to FORBIDDEN. Without a token, a 403 becomes UNKNOWN.
                    errorResult(
                        code = if (authToken != null) {
                            // Token-based errors
                            // Parse the error body to determine the specific token error type
                            when (errorParser.parseTokenError(searchResult.errorBody())) {
                                TokenError.INVALID -> DomainErrorCodes.TOKEN_INVALID
                                TokenError.REVOKED -> DomainErrorCodes.TOKEN_REVOKED
                                TokenError.EXPIRED -> DomainErrorCodes.TOKEN_EXPIRED
                                null -> DomainErrorCodes.FORBIDDEN
                            }
                        } else {
                            DomainErrorCodes.UNKNOWN
                        },
                        query = query,
                    )
                }

                404 ->{
                    errorResult(
                        code = DomainErrorCodes.NOT_FOUND,
                        query = query,
                    )
                }

                else -> {
                    return errorResult(DomainErrorCodes.UNKNOWN, query = query)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine stops it; otherwise the Throwable
            // branch below would swallow the cancellation as an UNKNOWN error page.
            throw e
        } catch (e: IOException) {
            // Connection and read failures become CONNECTION_ERROR, with the exception message
            // carried in the PageCursor's errorMessage.
            errorResult(
                DomainErrorCodes.CONNECTION_ERROR,
                message = e.message,
                query = query
            )
        } catch (e: Throwable) {
            // Only this branch logs; the other failure paths return their error page silently.
            Timber.e(e, "Recipe box search failed unexpectedly")
            errorResult(
                DomainErrorCodes.UNKNOWN, e.message, query
            )
        }
    }

    /**
     * The pages of the user's whole recipe box (or of the folder with collectionId) with these tags,
     * cook time and rating, numbered from 1, in the given sort; each page reports the result's
     * total to onCountLoaded. A shared folder is searched with its share token; its first page goes
     * to onFolderLoaded.
     */
    fun searchSavedRecipesPagingSource(
        tags: Set<String>,
        cookTime: CookTime?,
        sortKey: String?,
        collectionId: String? = null,
        rating: Int? = null,
        token: String? = null,
        onFolderLoaded: (SearchPage) -> Unit = {},
        onCountLoaded: (Int) -> Unit,
    ) = SavedRecipesPagingSource(
        this,
        sortKey = sortKey,
        collectionId = collectionId,
        rating = rating,
        selectedFilters = tags,
        sort = cookTime,
        sourcePage = SourcePage.RecipeBox,
        onCountLoaded = onCountLoaded,
        token = token,
        onFolderLoaded = onFolderLoaded,
    )

    /** Where a search is made from, as the source_page parameter names it. */
    enum class SourcePage(val queryValue: String) {
        // queryValue, not the enum name, is what goes into the source_page parameter;
        // searchSavedRecipes defaults to RecipeBox.
        RecipeBox("recipe_box"),
        Search("search"),
    }

    companion object {
        /** A page's recipes, tag counts and total; next is the following page number, if any. */
        private fun toSearchPage(response: RecipeBoxSearchResponse, query: String) =
            SearchPage(
                query = query,
                prev = response.meta.prev_page,
                next = response.meta.next_page,
                error = null,
                tags = emptyMap(),
                totalCount = response.meta.total_count,
                collectables = response.collectables,
                filters = response.filters,
                name = response.name,
                description = response.description,
                shareLink = response.share_link,
            )

        /**
         * Error pages have no prev or next, no recipes and a null totalCount; a null message
         * becomes an empty errorMessage.
         */
        private fun errorResult(code: DomainErrorCodes?, message: String?=null, query: String) =
            SearchPage(
                query = query,
                prev = null,
                next = null,
                error = PageCursor(error = code, errorMessage = message ?: ""),
                tags = emptyMap(),
                totalCount = null,
                collectables = emptyList(),
                filters = null
            )
    }
}
