package com.peltador.cooking.schema.datasource.impl

import com.apollographql.apollo.ApolloCall
import com.apollographql.cache.normalized.FetchPolicy
import unnamed.Absent
import unnamed.CookedRecipesQuery
import unnamed.CookedRecipesResult
import unnamed.GraphqlClient
import unnamed.PresentValue
import unnamed.RecipeCardItem
import unnamed.RecipeMapper
import unnamed.applyFetchPolicy
import unnamed.toRecipeModel

internal class CookedRecipesGraphqlDataSource(
  private val apolloClient: GraphqlClient,
  private val mapper: RecipeMapper,
) {
  suspend fun fetchCookedRecipes(
    first: Int,
    after: String?,
  ): CookedRecipesResult? {
    // A null cursor becomes Absent, so the after argument is left out of the query rather than
    // sent as null.
    val afterOptional = after?.let { PresentValue(value = it) } ?: Absent
    val call = ApolloCall(apolloClient, CookedRecipesQuery(first = first, after = afterOptional))
    call.applyFetchPolicy(fetchPolicy = FetchPolicy.NetworkFirst)
    val response = call.execute()
    val cookedRecipeContainer = response
      .data
      ?.container?.cookedRecipes
    // Edges without a convertible recipe card are dropped. A missing container or edge list
    // returns null, not an empty result.
    val recipes = cookedRecipeContainer?.edges
      ?.mapNotNull { it?.node?.recipe?.recipeCard?.toRecipeModel() }
      ?.map {
        RecipeCardItem(
          referralInfoHolder = mapper.toHolder(recipeModel = it.key()),
          recipeModel = it,
          source = 0,
        )
      }
      ?: return null
    return CookedRecipesResult(recipes, cookedRecipeContainer)
  }
}
