package com.peltador.cooking.search.data

import kotlinx.coroutines.CoroutineDispatcher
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

import com.peltador.cooking.search.data.SearchScaffoldEvent.CarouselFailed
import com.peltador.cooking.search.data.SearchScaffoldEvent.CarouselReady
import com.peltador.cooking.search.data.SearchScaffoldEvent.GridReady
import com.peltador.cooking.search.data.SearchScaffoldEvent.IntentFailed
import com.peltador.cooking.search.data.SearchScaffoldEvent.ScaffoldReady
import com.peltador.cooking.restmodels.domain.DomainErrorCodes
import unnamed.ErrorInfo
import unnamed.RecipeBoxSearchDomainModel
import unnamed.RecommendationCandidate
import unnamed.ReferredRecipeCard
import unnamed.SearchResponse
import unnamed.SearchResultsFilter

/**
 * Runs searches, Recipe Box searches and feedback submissions against their data sources on [scope].
 */
class SearchRepo internal constructor(
    private val remoteSource: SearchGraphqlDataSource,
    private val searchSource: SearchIntentGraphqlDataSource,
    private val dataSource: RecipeRecommendationGraphqlDataSource,
    private val previewSource: AiSearchFeedbackGraphqlDataSource,
    private val recipeBoxSearch: SearchSavedRecipesRepository,
    private val scope: CoroutineDispatcher,
) {
    /**
     * Fetches the search intent for [query], hands it to [intentResult], then emits the intent
     * results followed by each of its recipes with its index. Emits [IntentFailed] when there is none.
     */
    private suspend fun runIntentLane(
        producer: ProducerScope<SearchScaffoldEvent>,
        query: String,
        intentResult: CompletableDeferred<SearchResponse?>,
    ) {
        val intent = searchSource.searchIntent(query)
        // Completed before any send, so intentResult resolves even while a send is suspended
        // waiting on a slow collector.
        intentResult.complete(intent)
        if (intent == null) {
            producer.send(IntentFailed)
            return
        }
        producer.send(
            ScaffoldReady(ArrayList(intent.items.map { it.entity }), intent.feedbackToken, intent.fanOutQueries, intent.showRecommendation, intent.searchContextId.orEmpty())
        )
        // Each index is the item's position in intent.items, which matches the carousel order in the
        // ScaffoldReady list sent just before. A carousel without recipes is sent as failed.
        intent.items.forEachIndexed { index, item ->
            val preview = item.preview
            producer.send(
                if (preview == null) CarouselFailed(index, item.entity) else CarouselReady(index, item.entity, preview)
            )
        }
    }

    /**
     * Once the intent for [query] has arrived and asks for a recommendation, asks the server to pick
     * one of its carousels' recipes (each with its carousel's header as the reason it matched) and
     * emits [SearchScaffoldEvent.RecommendationReady], null when there is no pick.
     */
    private suspend fun runRecommendationLane(
        producer: ProducerScope<SearchScaffoldEvent>,
        query: String,
        intentResult: CompletableDeferred<SearchResponse?>,
    ) {
        val intent = intentResult.await()
        if (intent?.showRecommendation != true) return
        val candidates = intent.items
            .flatMap { item -> item.preview?.cards.orEmpty().filterIsInstance<ReferredRecipeCard>().map { it to item.entity.header } }
            .mapTo(ArrayList()) { (card, reason) -> RecommendationCandidate(card.recipeId, reason, null, card.recipeModel.cookTime) }
        val recommendation = if (candidates.isEmpty()) null
            else dataSource.recipeRecommendation(query, intent.searchContextId, candidates)
        producer.send(SearchScaffoldEvent.RecommendationReady(recommendation))
    }

    /**
     * A null cursor requests the first page of results.
     */
    suspend fun gridSearch(query: String, sort: SearchResultsSort, filter: SearchResultsFilter, cursor: String?) =
        withContext(scope) { remoteSource.standardSearch(query, after = cursor, orderBy = sort, filter = filter) }

    /**
     * The grid search and the intent lane run concurrently, so their emissions can arrive in
     * either order. The flow ends only after both have finished.
     */
    fun search(filter: SearchResultsFilter, sort: SearchResultsSort, query: String): Flow<SearchScaffoldEvent> =
        channelFlow<SearchScaffoldEvent> {
            val intentResult = CompletableDeferred<SearchResponse?>()
            // Launched as a child of the channelFlow scope. A failure here cancels the grid search
            // and fails the flow, and the flow does not complete until this lane returns.
            launch { runIntentLane(this@channelFlow, query, intentResult) }
            launch { runRecommendationLane(this@channelFlow, query, intentResult) }
            send(GridReady(gridSearch(query, sort, filter, null)))
        }.flowOn(scope)

    suspend fun previewCounts(filter: SearchResultsFilter, sort: SearchResultsSort, query: String) =
        withContext(scope) {
            remoteSource.standardSearch(query, orderBy = sort, filter = filter)
                ?.let { SearchCounts(it.totalCount, it.queryParams.tags.toMap()) }
        }

    /** Loads one page of Recipe Box search results; only the filter's tags narrow the search. */
    suspend fun searchRecipeBox(query: String, filter: SearchResultsFilter, sort: SearchResultsSort, page: Int) =
        withContext(scope) {
            val result = recipeBoxSearch.searchSavedRecipes(
                searchText = query,
                query = query,
                pageIndex = page,
                filterTags = filter.tagsAnyOf.toSet(),
                cookTime = null,
                rating = null,
                page = SearchSavedRecipesRepository.SourcePage.Search,
            )
            RecipeBoxSearchDomainModel(
                query = result.query,
                recipes = result.collectables,
                error = result.error?.let { ErrorInfo(it.error ?: DomainErrorCodes.UNKNOWN, it.errorMessage) },
                nextPage = result.next,
                totalCount = result.totalCount,
                filterCounts = result.tags,
                folderMetaData = null,
                recipeCount = null,
            )
        }

    /** Submits feedback on a carousel. */
    suspend fun submitCarouselFeedback(query: String, verdict: FeedbackVerdict) {
        withContext(scope) { previewSource.submitCarouselFeedback(query, verdict) }
    }

    /** Submits feedback on a recommendation. */
    suspend fun submitRecommendationFeedback(query: String, verdict: FeedbackVerdict) {
        withContext(scope) { previewSource.submitRecommendationFeedback(query, verdict) }
    }

    /** A search's result count and the count per tag, for the filters' previews. */
    data class SearchCounts(val total: Int, val facetCounts: Map<String, Int>)
}
