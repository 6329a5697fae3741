package com.peltador.cooking.search.data

import com.peltador.cooking.recipebox.search.data.SearchSavedRecipesRepository
import com.peltador.cooking.schema.datasource.impl.AiSearchFeedbackGraphqlDataSource
import com.peltador.cooking.schema.datasource.impl.RecipeRecommendationGraphqlDataSource
import com.peltador.cooking.schema.datasource.impl.SearchGraphqlDataSource
import com.peltador.cooking.schema.datasource.impl.SearchIntentGraphqlDataSource
import com.peltador.cooking.schema.domain.model.FeedbackVerdict
import com.peltador.cooking.schema.domain.model.SearchResultsSort

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.FilterState
import unnamed.IntentRecipe
import unnamed.IntentRecipeWithReason
import unnamed.IntentResults
import unnamed.NoIntentResult
import unnamed.SearchIntent
import unnamed.SearchScope

/**
 * Runs searches, Recipe Box searches and feedback submissions against their data sources on [scope].
 */
class SearchRepo internal constructor(
    private val remoteSource: SearchGraphqlDataSource,
    private val searchSource: SearchIntentGraphqlDataSource,
    private val dataSource: RecipeRecommendationGraphqlDataSource,
    private val previewSource: AiSearchFeedbackGraphqlDataSource,
    private val recipeBoxSearch: SearchSavedRecipesRepository,
    private val scope: SearchScope,
) {
    /**
     * Fetches the search intent for [query], hands it to [intentResult], then emits the intent
     * results followed by each of its recipes with its index. Emits [NoIntentResult] when there is none.
     */
    private suspend fun runIntentLane(
        producer: ProducerScope<Any?>,
        query: String,
        intentResult: CompletableDeferred<SearchIntent?>,
    ) {
        val intent = searchSource.fetchIntent(query)
        // Completed before any send, so intentResult resolves even while a send is suspended
        // waiting on a slow collector.
        intentResult.complete(intent)
        if (intent == null) {
            producer.send(NoIntentResult)
            return
        }
        producer.send(
            IntentResults(intent.items.map { it.recipe }, intent.query, intent.tags, intent.hasMore, intent.cursor)
        )
        // Each index is the item's position in intent.items, which matches the recipe order in the
        // IntentResults list sent just before.
        intent.items.forEachIndexed { index, item ->
            val reason = item.reason
            producer.send(
                if (reason == null) IntentRecipe(index, item.recipe) else IntentRecipeWithReason(index, item.recipe, reason)
            )
        }
    }

    /**
     * A null cursor requests the first page of results.
     */
    suspend fun gridSearch(query: String, sort: SearchResultsSort, filter: FilterState, cursor: String?) =
        withContext(scope) { remoteSource.search(query, cursor, sort, filter) }

    /**
     * The grid search and the intent lane run concurrently, so their emissions can arrive in
     * either order. The flow ends only after both have finished.
     */
    fun search(filter: FilterState, sort: SearchResultsSort, query: String): Flow<Any?> =
        channelFlow<Any?> {
            val intentResult = CompletableDeferred<SearchIntent?>()
            // Launched as a child of the channelFlow scope. A failure here cancels the grid search
            // and fails the flow, and the flow does not complete until this lane returns.
            launch { runIntentLane(this@channelFlow, query, intentResult) }
            send(gridSearch(query, sort, filter, null))
        }.flowOn(scope)

    suspend fun previewCounts(filter: FilterState, sort: SearchResultsSort, query: String) =
        withContext(scope) { remoteSource.previewCounts(query, sort, filter) }

    /** Loads one page of Recipe Box search results. */
    suspend fun searchRecipeBox(query: String, filter: FilterState, sort: SearchResultsSort, page: Int) =
        withContext(scope) { recipeBoxSearch.search(query, filter, sort, page) }

    /** Submits feedback on a carousel. */
    suspend fun submitCarouselFeedback(query: String, verdict: FeedbackVerdict) {
        withContext(scope) { previewSource.submitFeedback(query, verdict) }
    }

    /** Submits feedback on a recommendation. */
    suspend fun submitRecommendationFeedback(query: String, verdict: FeedbackVerdict) {
        withContext(scope) { dataSource.submitFeedback(query, verdict) }
    }
}
