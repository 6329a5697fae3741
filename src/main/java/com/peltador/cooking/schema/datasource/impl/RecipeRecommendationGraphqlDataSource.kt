/*
 * Asks the server to pick one recipe from a caller-supplied candidate list for the user's text.
 * The chosen recipe card is mapped through the mapper into a RecommendationItem along with its
 * title, rationale and feedback token. Any failure of the request except cancellation ends as a
 * logged null.
 */
package com.peltador.cooking.schema.datasource.impl

import com.apollographql.cache.normalized.FetchPolicy
import java.util.concurrent.CancellationException
import com.apollographql.apollo.api.Optional.Absent
import unnamed.CandidatesInput
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional.Present
import unnamed.Logger
import unnamed.RecipeMapper
import unnamed.RecipeSearchInput
import unnamed.RecommendationCandidate
import unnamed.RecommendationItem
import unnamed.mapWithTransform
import unnamed.applyFetchPolicy

internal class RecipeRecommendationGraphqlDataSource(
  private val apolloClient: ApolloClient,
  private val mapper: RecipeMapper,
) {
  suspend fun recipeRecommendation(
    userInput: String,
    previousContentId: String?,
    candidateRecipes: ArrayList<RecommendationCandidate>,
  ): RecommendationItem? {
    // Candidates are copied in order. A null score is sent as Absent, and timeScore is never sent.
    val candidateRecipesUsedInRecommendation = candidateRecipes.map {
      RecipeSearchInput(
        recipeId = it.recipeId.toString(),
        reason = it.reason,
        score = it.score?.let(::Present) ?: Absent,
        timeScore = Absent,
        time = it.time,
      )
    }
    val recommendationQuery = RecommendationQuery(
      candidates = CandidatesInput(
        userInput = userInput,
        candidateRecipes = candidateRecipesUsedInRecommendation,
        previousContentId = previousContentId?.let(::Present) ?: Absent,
      ),
    )
    // The inputs above are built outside the try, so an error there propagates to the caller. The
    // early returns inside the try return null from the whole method.
    return try {
      val call = apolloClient.query(recommendationQuery)
      call.applyFetchPolicy(fetchPolicy = FetchPolicy.NetworkFirst)
      val recipeRecommendation = call
        .execute()
        .data
        ?.recommendation
        ?: return null
      // The single selected card is passed through mapWithTransform, and the method returns null
      // if that yields nothing.
      val recommendedRecipeModel = listOf(recipeRecommendation.selectedRecipe.recipeCard)
        .let { recipeModels ->
          mapWithTransform(recipeModels, mapper)
        }
        .firstOrNull()
        ?: return null
      RecommendationItem(
        recommendedRecipe = recommendedRecipeModel,
        recipeTitle = recipeRecommendation.selectedTitle,
        rationale = recipeRecommendation.rationale,
        chatId = recipeRecommendation.feedbackToken,
      )
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Logger.error(throwable = e, message = "recipeRecommendation failed for query '$userInput'")
      null
    }
  }
}
