package com.peltador.cooking.navigation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.peltador.cooking.features.filters.ui.util.PillStatus
import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.features.filters.ui.util.SortOption
import com.peltador.cooking.features.autocomplete.data.Result
import com.peltador.cooking.features.autocomplete.viewmodel.AutocompleteAction
import com.peltador.cooking.features.autocomplete.viewmodel.AutocompleteAutoSuggestViewModel
import com.peltador.cooking.features.recent.viewmodel.RecentSearchAction
import com.peltador.cooking.features.recent.viewmodel.RecentSearchViewModel
import com.peltador.cooking.navigation.CollectionScreen
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.navigation.SearchResultsScreen
import com.peltador.cooking.schema.domain.model.FeedbackVerdict
import com.peltador.cooking.schema.domain.model.SearchResultsSort
import com.peltador.cooking.search.SearchAction
import com.peltador.cooking.search.SearchResultsState
import com.peltador.cooking.search.SearchTab
import com.peltador.cooking.search.SearchUiState
import com.peltador.cooking.search.SearchViewModel
import com.peltador.cooking.search.ui.SearchResultsPage
import com.peltador.cooking.search.ui.syncSortOptions
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.AppTheme
import unnamed.ApplyResultCounts
import unnamed.ClearTags
import unnamed.FilterViewModel
import unnamed.PillRemoved
import unnamed.QuickFilterListener
import unnamed.RecipeBoxTags
import unnamed.SearchAnalytics
import unnamed.SearchOverlay
import unnamed.SearchResultsFilter
import unnamed.SearchVoice
import unnamed.SetEnabled
import unnamed.SetResultCount
import unnamed.SetResultCountLoading
import unnamed.VoiceStatus
import unnamed.navigateToScreen

/**
 * The home screen's search tab (home_navigation's searchNavigation): the first commit's composed
 * search page (SearchResultsPage) on the search, autocomplete, recent-search and filter view
 * models. While the search field has focus its overlay lists the recent searches (empty field) or
 * the autocomplete's completions and hits for the typed text; a recent search or completion tapped
 * is searched, a hit opens its recipe or collection, a recent search's remove icon removes it. The
 * submitted query's results follow (a tapped recipe opens it; the grid's end asks for the next
 * page); a SearchResultsScreen route opens the tab with its query searched. The filter bar's
 * Filters button opens the filters sheet (FiltersDialogBottomSheetFragment, on this fragment's
 * FilterViewModel), which also offers the search's sorts; the tags and sort applied there, or
 * cleared, search again with them, and a tapped applied tag is removed; while the sheet is open it shows how many
 * results the picked tags give. A tapped collection result opens the collection. An AI search shows its
 * carousels, or its recommended recipe, above the results, with buttons that send the user's
 * verdict on them, and its fan-out queries, a tapped one searched. View models come from the
 * activity's graph, as in a Hilt fragment.
 */
class SearchFragment : Fragment(), GeneratedComponentManagerHolder {

    val autocompleteViewModel: AutocompleteAutoSuggestViewModel by viewModels()

    val searchViewModel: SearchViewModel by viewModels()

    val filterViewModel: FilterViewModel by viewModels()

    val recentSearchViewModel: RecentSearchViewModel by viewModels()

    /** Numbers each query, so the view model drops one that arrives after a newer one. */
    private var querySequence = 0L

    /** The field's text as last typed (the search view model takes it on its own thread). */
    private var fieldText = ""

    /** Asks the page, once, to put the focus on the search field (which opens its overlay). */
    private val focusRequests = Channel<Unit>(Channel.CONFLATED)

    /** What the page's filter bar and sort menu report to the filters. */
    private val quickFilterListener = object : QuickFilterListener {
        override fun onSortOptionsChanged(sortOptions: List<SortOption>, sort: SearchResultsSort) =
            syncSortOptions(filterViewModel, sortOptions, searchViewModel.stateFlow.value.copy(selectedSort = sort))

        // Back on the landing page, a new search starts with no tags applied.
        override fun onFiltersReset(filterState: RecipeBoxTags) = filterViewModel.submitAction(ClearTags)

        override fun onSearchStateChanged(uiState: SearchUiState, filterState: RecipeBoxTags) =
            filterViewModel.submitAction(SetEnabled(uiState.dataState is SearchResultsState.Loaded))

        // The results' sort menu applies a sort as the sheet does; the page then searches with it.
        override fun onSortSelected(sort: SearchResultsSort) = filterViewModel.submitAction(unnamed.SetSortKey(sort.name))
    }

    /** The landing page's and the results' reports; a tapped fan-out query is searched for. */
    private val searchAnalytics = SearchAnalytics(
        { _, _ -> }, { _, _ -> }, { }, { }, { }, { query, _ -> searchFanOutQuery(query) }, { },
    )

    private var componentManager: FragmentComponentManager? = null

    override fun componentManager(): FragmentComponentManager =
        componentManager ?: FragmentComponentManager(this).also { componentManager = it }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { AppTheme { SearchPage() } }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A SearchResultsScreen route (SearchFragment's argument) opens the tab on its query's results; else the
        // field takes the focus, which lists the recent searches (once: not again when the page comes back).
        val screen = arguments?.let { BundleCompat.getParcelable(it, "com.peltador.cooking.CookingScreenAction", SearchResultsScreen::class.java) }
        if (savedInstanceState == null && !screen?.query.isNullOrEmpty()) searchFromOverlay(screen.query)
        else if (savedInstanceState == null) focusRequests.trySend(Unit)
    }

    @Composable
    private fun SearchPage() {
        val state by searchViewModel.stateFlow.collectAsState()
        val filterState by filterViewModel.state.collectAsState()
        val recent by recentSearchViewModel.stateFlow.collectAsState()
        val autocomplete by autocompleteViewModel.stateFlow.collectAsState()
        // While the filters sheet is open, the search's query is counted with the picked tags, 300 ms after the last
        // pick: the sheet's Apply button shows the total, and each tag gets its count (SearchRepo's tag aggregations).
        val picked = filterState.sections.flatMap { it.tags }.filter { it.pillStatus == PillStatus.SELECTED }
        LaunchedEffect(picked.map { it.id }, filterState.isSheetOpen, filterState.sortKey, state.query) {
            if (!filterState.isSheetOpen || state.query.isBlank()) {
                filterViewModel.submitAction(SetResultCountLoading(false))
                return@LaunchedEffect
            }
            filterViewModel.submitAction(SetResultCountLoading(true))
            delay(300)
            searchViewModel.previewFilterResults(filterOf(picked), sortOf(filterState.sortKey))?.let { counts ->
                filterViewModel.submitAction(SetResultCount(counts.total))
                filterViewModel.submitAction(ApplyResultCounts(counts.facetCounts))
            }
            filterViewModel.submitAction(SetResultCountLoading(false))
        }
        SearchResultsPage(
            uiState = state,
            onQueryChange = ::changeQuery,
            onSearch = { searchFor(fieldText) },
            onClearQuery = ::clearQuery,
            onViewRecipeBoxResults = { searchViewModel.submitAction(SearchAction.OnTabSelected(SearchTab.RECIPE_BOX)) },
            onRecipeClicked = { recipe, _ -> navigateToScreen(requireActivity(), RecipeDetailScreen(recipe.recipeId)) },
            onCollectionSelect = { collection -> navigateToScreen(requireActivity(), CollectionScreen(collection.collectionId)) },
            onSaveRecipeClicked = { _, _ -> },
            onFeedbackClicked = ::submitRecommendationVerdict,
            onFeedbackDismissed = ::submitCarouselVerdict,
            searchAnalytics = searchAnalytics,
            filterState = filterState,
            quickFilterListener = quickFilterListener,
            onFilterButtonClick = ::openFilters,
            onTagClick = { tag -> filterViewModel.submitAction(PillRemoved(tag.id)) },
            onFiltersChanged = { _, tags ->
                searchViewModel.submitAction(SearchAction.OnFiltersApplied(filterOf(tags), sortOf(filterViewModel.state.value.sortKey)))
            },
            onSelectSearchTab = { tab -> searchViewModel.submitAction(SearchAction.OnTabSelected(tab)) },
            onLoadNextPage = { searchViewModel.submitAction(SearchAction.LoadNextPage) },
            onRecipeBoxSortChanged = { sort -> searchViewModel.submitAction(SearchAction.OnRecipeBoxSortSelected(sort)) },
            onLoadNextRecipeBoxPage = { searchViewModel.submitAction(SearchAction.LoadNextRecipeBoxPage) },
            landingPagerState = rememberPagerState { 0 },
            landingCarouselState = rememberLazyListState(),
            onLandingItemClick = ::searchFromOverlay,
            searchOverlay = SearchOverlay(
                recent.searches, autocomplete.query, autocomplete.completions, autocomplete.suggestions,
                ::searchFromOverlay, ::deleteRecentSearch, ::openSuggestion, { focusRequests.tryReceive() }, focusRequests.receiveAsFlow(),
            ),
            // The first commit names no speech recognizer, and its voice search view model and controller are in no file:
            // voice input stays idle.
            searchVoice = SearchVoice(VoiceStatus.Idle, null, { }, ::changeQuery),
            gridState = rememberLazyGridState(),
            landingListState = rememberLazyListState(),
        )
    }

    /** Puts [query] in the field and searches for it, as the keyboard's search action does. */
    fun searchFromOverlay(query: String) {
        changeQuery(query)
        searchFor(query)
    }

    /** Opens an autocomplete hit: a recipe's page, or a collection's. */
    fun openSuggestion(result: Result) {
        val screen = when (result.type) {
            Result.Type.RECIPE -> RecipeDetailScreen(result.id)
            Result.Type.COLLECTION -> CollectionScreen(result.id.toString())
        }
        navigateToScreen(requireActivity(), screen)
    }

    /** Removes [query] from the user's recent searches. */
    fun deleteRecentSearch(query: String) {
        recentSearchViewModel.submitAction(RecentSearchAction.DeleteSearchQuery(query))
    }

    fun searchFor(query: String) {
        searchViewModel.submitAction(SearchAction.SearchFor(query))
    }

    /** Sends the user's verdict on an AI search's recommended recipe. */
    fun submitRecommendationVerdict(verdict: FeedbackVerdict) {
        searchViewModel.submitAction(SearchAction.SubmitRecommendationFeedback(verdict))
    }

    /** Sends the user's verdict on an AI search's carousels (under the search's carousel feedback token). */
    fun submitCarouselVerdict(verdict: FeedbackVerdict) {
        searchViewModel.submitAction(SearchAction.SubmitCarouselFeedback(verdict))
    }

    /** Searches for an AI search's fan-out query, which the field then shows over its results. */
    private fun searchFanOutQuery(query: String) {
        fieldText = query
        autocompleteViewModel.submitAction(AutocompleteAction.SubmitQuery(query, ++querySequence))
        searchViewModel.submitAction(SearchAction.OnFanOutQuerySelected(query))
    }

    /** Opens the filters sheet on all the filters. */
    fun openFilters() {
        FiltersDialogBottomSheetFragment().show(childFragmentManager, FILTERS_TAG)
    }

    /** The sort an applied sort key names; without one, the search's own sort. */
    private fun sortOf(key: String?): SearchResultsSort =
        SearchResultsSort.entries.firstOrNull { it.name == key } ?: searchViewModel.stateFlow.value.selectedSort

    /** The field's text: the search's query, which the autocomplete looks up. */
    fun changeQuery(query: String) {
        fieldText = query
        searchViewModel.submitAction(SearchAction.OnQueryChange(query))
        autocompleteViewModel.submitAction(AutocompleteAction.SubmitQuery(query, ++querySequence))
    }

    /** Empties the field, which lists the recent searches again, and resets the search and its filters. */
    private fun clearQuery() {
        changeQuery("")
        searchViewModel.submitAction(SearchAction.OnQueryCleared)
    }

    internal companion object {
        const val FILTERS_TAG = "FiltersDialogBottomSheetFragment"
        const val COOK_TIMES = "Cook Times"
        const val TOP_RATED = "ratings"

        /**
         * The applied pills as the search's filter: a Cook Times pill bounds the cook time by its
         * minutes, the Top-Rated pill asks for top-rated recipes, and the others are tags.
         */
        internal fun filterOf(tags: List<PillTag>): SearchResultsFilter {
            val cookTime = tags.firstOrNull { it.sectionTitle == COOK_TIMES }?.name?.toIntOrNull()?.minutes
            return SearchResultsFilter(
                tagsAnyOf = tags.filter { it.sectionTitle != COOK_TIMES && it.name != TOP_RATED }.map { it.name }.distinct(),
                cookTimeLte = cookTime,
                topRated = if (tags.any { it.name == TOP_RATED }) true else null,
            )
        }
    }
}
