/*
 * Fetches one page of recently viewed recipes, cache-first unless the caller bypasses the cache.
 * Each recipe card is wrapped as a ReferredRecipeCard and returned alongside the connection for
 * paging.
 */
package com.peltador.cooking.schema.datasource.impl

import com.apollographql.cache.normalized.FetchPolicy
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import unnamed.RecentlyViewedPage
import unnamed.RecentlyViewedQuery
import unnamed.ReferredRecipeCard
import unnamed.RecipeMapper
import unnamed.applyFetchPolicy
import unnamed.toRecipeModel

class RecentlyViewedGraphqlDataSource(
  private val apolloClient: ApolloClient,
  private val mapper: RecipeMapper,
) {
  suspend fun fetchRecentlyViewed(
    first: Int,
    after: String?,
    cacheBypass: Boolean,
  ): RecentlyViewedPage? {
    val queryRequest = RecentlyViewedQuery(
      first = first,
      after = after?.let(::Present) ?: Absent,
    )
    // With cacheBypass the cache is skipped, so a refresh gets server data. Otherwise a cached
    // page is served when present, and the network is used only on a miss.
    val fetchPolicy = if (cacheBypass) {
      FetchPolicy.NetworkOnly
    } else {
      FetchPolicy.CacheFirst
    }
    val call = apolloClient.query(queryRequest)
    call.applyFetchPolicy(fetchPolicy = fetchPolicy)
    val response = call.execute()
    // Null is returned only when the connection itself is absent. Null edges and edges without a
    // recipe card are dropped, so a page can hold fewer recipes than first.
    val connection = response.data
      ?.recipeBox?.recentlyViewedRecipes
      ?: return null

    val recipes = connection
      .edges
      .mapNotNull { it?.node?.onRecipe?.onRecipeCard?.toRecipeModel() }
      .map {
        ReferredRecipeCard(
          referralInfoHolder = mapper.toHolder(recipeModel = it.key()),
          recipeModel = it,
          source = 4,
        )
      }
    return RecentlyViewedPage(recipes, connection)
  }
}
