package com.peltador.cooking.recipebox.search.data

import com.peltador.cooking.domain.DomainErrorCodes
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.peltador.cooking.network.models.recipebox.TokenError
import java.io.IOException
import java.util.concurrent.CancellationException
import unnamed.CookTime
import unnamed.ErrorParser
import unnamed.Logger2
import unnamed.PageCursor
import unnamed.RecipeBoxApi
import unnamed.ResponseMapper
import unnamed.SearchPage
import unnamed.SessionProvider
import unnamed.groupAndJoinKeys

class SearchSavedRecipesRepository(
    private val api: RecipeBoxApi,
    private val authManager: SessionProvider,
    private val mapper: ResponseMapper,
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
        filterTags: Set<Tag>,
        cookTime: CookTime?,
        sortKey: String? = null,
        rating: Int?,
        page: SourcePage = SourcePage.RecipeBox,
        authToken: String? = null,
    ): SearchPage {
        return try {
            // Requires a registered user. If authManager is not a CookingSubauthClientImpl, or
            // there is no such user, the exception ends in the Throwable branch below as UNKNOWN.
            val userId = (authManager as CookingSubauthClientImpl).requireRegiUser().regiInfo.regiId
            val nytScookieHeader = (authManager as CookingSubauthClientImpl).requireRegiUser().regiInfo.nytSCookieHeader

            val searchResult = api.searchRecipes(
                gnetUserId = userId,
                nytSCookie = nytScookieHeader,
                query = query,
                searchText = searchText,
                limit = 48,
                page = pageIndex,
                filterTags = groupAndJoinKeys(filterTags).ifEmpty { null },
                cookTime = cookTime?.name,
                sort = sortKey,
                rating = rating,
                sourcePage = page.queryValue,
                token = authToken,
            )

            when (searchResult.code()) {
                200 -> {
                    // A 200 response with no body still becomes an error page, never an empty
                    // result.
                    searchResult.body()?.let { response ->
                        mapper.toSearchPage(response)
                    } ?: run {
                        errorResult(DomainErrorCodes.UNKNOWN, query = query)
                    }
                }

                // Only requests that carry a token get a specific token error. A 403 without a
                // token maps to UNKNOWN, and a token error body that parses to null maps to
                // FORBIDDEN.
                403 -> {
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
            throw e
        } catch (e: IOException) {
            errorResult(
                DomainErrorCodes.CONNECTION_ERROR,
                message = e.message.toString(),
                query = query
            )
        } catch (e: Throwable) {
            Logger2.errorWithThrowable(e, "Recipe box search failed unexpectedly")
            errorResult(
                DomainErrorCodes.UNKNOWN, e.message, query
            )
        }
    }

    companion object {
        /**
         * An error page has no prev or next cursor, tags or items, so there is nothing further to
         * load. A null message is stored as "".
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
