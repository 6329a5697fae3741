/*
 * Streams the details of one recipe as a Flow, querying the GraphQL server through Apollo with a
 * cache policy chosen by the repository. Each response becomes a Success whose recipe may be null.
 * A failure during the request becomes a single Error carrying the last recipe seen.
 */
package com.peltador.cooking.schema.datasource.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.cache.normalized.FetchPolicy
import com.peltador.cooking.schema.domain.model.RecipeDetail
import com.peltador.cooking.schema.domain.model.RecipeDetailFetchPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.cancellation.CancellationException

class RecipeDetailGraphqlDataSource(
	private val apolloClient: ApolloClient,
	private val repository: RecipeDetailRepository
) {
	fun observeRecipe(recipeId: Long, slug: String): Flow<RecipeDetailResult> =
		flow {
			var latestRecipe: RecipeDetail? = null
			// Is true only while emit runs, so an exception thrown by the downstream collector is
			// rethrown instead of being reported as a request error.
			var emitting = false

			try {
				val fetchPolicy =
					repository.fetchPolicy()
				val request =
					RecipeDetailQuery(
						recipeUrl = recipeId.toRecipeUrl(slug)
					)

				apolloClient
					.query(request)
					.fetchPolicy(
						when (fetchPolicy) {
							RecipeDetailFetchPolicy.CacheFirst -> {
								FetchPolicy.CacheFirst
							}

							RecipeDetailFetchPolicy.CacheOnly -> {
								FetchPolicy.CacheOnly
							}

							RecipeDetailFetchPolicy.NetworkOnly -> {
								FetchPolicy.NetworkOnly
							}

							RecipeDetailFetchPolicy.CacheAndNetwork -> {
								FetchPolicy.CacheAndNetwork
							}
						}
					)
					.toFlow()
					.collect { response ->
						latestRecipe = response.data?.recipe
						emitting = true
						emit(
							RecipeDetailResult.Success(
								recipe = latestRecipe
							)
						)
						emitting = false
					}
			} catch (e: CancellationException) {
				// Cancellation is rethrown so the coroutine stops without emitting an Error.
				throw e
			} catch (e: Exception) {
				if (emitting) throw e
				Logger2.errorWithThrowable(
					e,
					"recipe detail request failed for $recipeId"
				)
				emit(
					RecipeDetailResult.Error(
						throwable = e,
						cachedRecipe = latestRecipe
					)
				)
			}
		}

	/**
	 * Joins the id and the slug with a hyphen, so 42 and "pasta" end the URL in 42-pasta.
	 */
	private fun Long.toRecipeUrl(slug: String): String =
		"https://app.example/recipes/$this-$slug"
}
