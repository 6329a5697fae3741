/*
 * Fetches one page of cooked recipes with a network-first policy, wraps each edge's recipe card as
 * a ReferredRecipeCard, and returns them with the raw connection so callers keep the paging data.
 */
package com.peltador.cooking.schema.datasource.impl

import com.apollographql.cache.normalized.FetchPolicy
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import unnamed.GraphqlCookedRecipesQuery
import unnamed.CookedRecipesResult
import unnamed.ReferredRecipeCard
import unnamed.RecipeMapper
import unnamed.applyFetchPolicy
import unnamed.toRecipeModel

class CookedRecipesGraphqlDataSource(
  private val apolloClient: ApolloClient,
  private val mapper: RecipeMapper,
) {
  suspend fun fetchCookedRecipes(
    first: Int,
    after: String?,
  ): CookedRecipesResult? {
    // A null cursor is sent as Absent, so the first page is requested without an after argument.
    val afterOptional = after?.let { Present(value = it) } ?: Absent
    val call = apolloClient.query(GraphqlCookedRecipesQuery(first = first, after = afterOptional))
    call.applyFetchPolicy(fetchPolicy = FetchPolicy.NetworkFirst)
    val response = call.execute()
    val cookedRecipeContainer = response
      .data
      ?.recipeBox?.cookedRecipes
    // Edges with no recipe card node are dropped. Null is returned only when the container or its
    // edge list is missing, so an empty edge list still yields a result.
    val recipes = cookedRecipeContainer?.edges
      ?.mapNotNull { it.node?.onRecipe?.onRecipeCard?.toRecipeModel() }
      ?.map {
        ReferredRecipeCard(
          referralInfoHolder = mapper.toHolder(recipeModel = it.key()),
          recipeModel = it,
          source = 0,
        )
      }
      ?: return null
    return CookedRecipesResult(recipes, cookedRecipeContainer)
  }
}
