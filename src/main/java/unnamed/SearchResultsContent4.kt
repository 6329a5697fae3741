/*
 * Fills a lazy grid with the search page's rows and acts as a function over the grid scope. invoke
 * first adds rows for the display state derived from the loaded state: skeletons, suggestions,
 * history or nothing. Next come did-you-mean bands when there are fan-out queries. Last comes the
 * results grid, which is a skeleton while loading, or else a header, an optional save carousel and
 * the result cards with native ads spliced in. A hasContent flag carried through these stages puts
 * an empty separator row before a later section only when an earlier section added rows.
 */
package unnamed

import com.peltador.cooking.schema.domain.model.SearchResultsSort
import com.peltador.cooking.search.ResultsGridState
import com.peltador.cooking.search.SearchDisplayState
import com.peltador.cooking.search.SearchResultsState
import com.peltador.cooking.search.ui.SearchResultItemContent
import com.peltador.cooking.search.ui.SearchStateContent
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * itemWrapper supplies the span for most rows added here; only the companion row and the ad-slot
 * rows set their own span of maxLineSpan.
 */
class SearchResultsContent4(
    val state: SearchResultsState.Loaded,
    val itemWrapper: LazyGridItemSpanScope.() -> GridItemSpan,
    val pageHeaders: Map<*, *>,
    val onRecipeClick: (RecipeBoxRecipe, Int?) -> Unit,
    val onSaveClick: (RecipeBoxRecipe, Int?) -> Unit,
    val onSearchCleared: (String) -> Unit,
    val callbacks: SearchAnalytics,
    val adSlot: RecipeBoxSearchDomainModel?,
    val onQueryChange: (String) -> Unit,
    val sort: SearchResultsSort,
    val onSortChange: (SearchResultsSort) -> Unit,
    val onLoadMore: (Int) -> Unit
) : (LazyGridScope) -> Unit {
    override operator fun invoke(content: LazyGridScope) {
        val displayState = state.toDisplayState()
        // The when yields whether the top section added any rows, and that result seeds hasContent
        // for the later separators.
        var hasContent =
            when (displayState) {
                SearchDisplayState.Loading -> {
                    content.item(span = itemWrapper) { SearchHeaderSkeleton() }
                    content.item(span = itemWrapper) { SearchFiltersSkeleton() }
                    content.item(span = itemWrapper) { SearchResultsSkeleton() }
                    true
                }
                is SearchDisplayState.Suggestions -> {
                    content.item(span = itemWrapper) { PreviousSearchSection("searches") }
                    val companionState = displayState.companionState
                    val accountModel = companionState.companionAccountModel.toAccountModel()
                    val cookingTeamData = companionState.cookingTeamData
                    content.item(span = { GridItemSpan(maxLineSpan) }) {
                        CompanionSection(
                            searchAnalytics = callbacks,
                            accountModel = accountModel,
                            cookingTeamData = cookingTeamData,
                            onRecipeClick = onRecipeClick,
                            onSaveClick = onSaveClick
                        )
                    }
                    // The prompt is optional; without one, only the header row and the companion
                    // row appear.
                    displayState.prompt?.let { prompt ->
                        content.SearchStateContent(
                            promptState = prompt,
                            onRecipeClick = onRecipeClick,
                            onSaveClick = onSaveClick,
                            searchAnalytics = callbacks
                        )
                    }

                    true
                }
                is SearchDisplayState.History -> {
                    content.item(span = itemWrapper) { PreviousSearchSection("previous searches") }
                    // Each saved prompt adds its own rows through SearchStateContent, in list
                    // order.
                    displayState.states.forEach { savedPromptState ->
                        content.SearchStateContent(
                            promptState = savedPromptState,
                            onRecipeClick = onRecipeClick,
                            onSaveClick = onSaveClick,
                            searchAnalytics = callbacks
                        )
                    }

                    true
                }
                // Empty adds nothing and leaves hasContent false, so no separator comes before the
                // next section.
                SearchDisplayState.Empty -> false
            }
        // Fan-out bands are left out while the display state is Loading. Once they are added, they
        // set hasContent so the grid section gets a separator.
        if (state.fanOutQueries.isNotEmpty() && displayState != SearchDisplayState.Loading) {
            if (hasContent) content.item(span = itemWrapper) {}
            content.item(span = itemWrapper) { DidYouMeanHeader() }
            content.item(span = itemWrapper) { SearchResultsBandsHost(callbacks, state, onQueryChange) }
            hasContent = true
        }
        when (val grid = state.grid) {
            ResultsGridState.Loading -> {
                if (hasContent) content.item(span = itemWrapper) {}
                // When reloadingTotalCount is set, a header with that count and the sort control
                // sits above the skeleton; otherwise only the skeleton appears.
                val totalCount = state.reloadingTotalCount
                if (totalCount != null) {
                    content.item(span = itemWrapper) {
                        SearchResultsContent1(
                            totalCount = totalCount,
                            state = state,
                            sort = sort,
                            onSortChange = onSortChange
                        )
                    }
                }
                content.item(span = itemWrapper) { SearchResultsSkeleton() }
            }
            is ResultsGridState.Loaded -> {
                if (hasContent) content.item(span = itemWrapper) {}
                content.item(span = itemWrapper) {
                    SearchResultsContent(
                        grid = grid,
                        state = state,
                        sort = sort,
                        onSortChange = onSortChange
                    )
                }

                // A present ad slot adds an overview row, a save carousel and a trailing empty
                // row, all at maxLineSpan, before the cards.
                if (adSlot != null) {
                    val adSpan: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }
                    content.item(span = adSpan) {
                        RecipeBoxSearchOverview(
                            recipeBoxSize = adSlot.recipeBoxSize,
                            totalResults = adSlot.count,
                            hasResolvedSearch = adSlot.hasResolvedSearch
                        )
                    }
                    content.item(span = adSpan) {
                        SaveCarouselContent(
                            model = adSlot,
                            onSaveClick = onSaveClick,
                            onRecipeClick = onRecipeClick
                        )
                    }
                    content.item(span = adSpan) {}
                }
                val cardRows = grid.results.cards
                val ads = state.ads
                val feedEntries: ArrayList<FeedEntry> = arrayListSizedFor(ads)
                var end = 0
                var runStart = 0
                var rowCount = 0
                var adIndex = 0
                // Cards go in rows of two; an ad follows the 5th full row and then every 6th full row.
                while (end < cardRows.size) {
                    // Only the final row can be partial, when an odd count leaves one card over;
                    // that row never receives an ad.
                    val fullRow = end + 2 <= cardRows.size
                    end += if (fullRow) 2 else 1
                    rowCount++
                    if (fullRow && adIndex < ads.size && rowCount == adIndex * 6 + 5) {
                        // Worked case: 23 cards and 3 ads give rows 1–11 of two cards each and row
                        // 12 of one card. Ads land after row 5 (cards 0–9) and after row 11 (cards
                        // 10–21). The third ad goes unused, and card 22 forms the tail run.
                        feedEntries.add(FeedEntry.CardRun(runStart, cardRows.subList(runStart, end)))
                        feedEntries.add(FeedEntry.Ad(ads[adIndex]))
                        adIndex++
                        runStart = end
                    }
                }
                // Cards after the last ad form the final run, or all cards when no ad was placed.
                // With no cards at all, no entry is added.
                if (runStart < cardRows.size) {
                    feedEntries.add(FeedEntry.CardRun(runStart, cardRows.subList(runStart, cardRows.size)))
                }

                feedEntries.forEach { entry ->
                    when (entry) {
                        is FeedEntry.CardRun -> {
                            // startIndex turns the run-local index back into the card's position
                            // in the whole results list, which is the index
                            // SearchResultItemContent receives.
                            content.itemsIndexed(entry.cards) { index, card ->
                                SearchResultItemContent(
                                    index = entry.startIndex + index,
                                    card = card,
                                    onSaveClick = onSaveClick,
                                    onRecipeClick = onRecipeClick,
                                    onLoadMore = onLoadMore
                                )
                            }
                        }

                        is FeedEntry.Ad -> {
                            // Ad rows are keyed by the ad's pos, so those keys must be unique
                            // within the grid; card rows get no explicit key.
                            content.item(
                                key = entry.ad.pos,
                                span = itemWrapper
                            ) {
                                NativeAdTeaser(
                                    ad = entry.ad,
                                    teaserView = SearchRecipeTeaserView.ThreeByTwo
                                )
                            }
                        }
                    }
                }
            }
            // An empty grid adds nothing, not even a separator.
            ResultsGridState.Empty -> Unit
        }
    }
}
