package com.peltador.cooking.navigation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import androidx.annotation.StringRes
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.features.filters.ui.util.SortOption
import com.peltador.cooking.R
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
import com.peltador.cooking.search.Carousel
import com.peltador.cooking.search.DisplayState
import com.peltador.cooking.search.GridLoaded
import com.peltador.cooking.search.GridUnavailable
import com.peltador.cooking.search.SearchAction
import com.peltador.cooking.search.SearchResultsState
import com.peltador.cooking.search.SearchUiState
import com.peltador.cooking.search.SearchViewModel
import com.peltador.cooking.search.ui.syncSortOptions
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AutoCompleteState
import unnamed.CollectionSearchResultItem
import unnamed.FilterViewModel
import unnamed.RecipeSearchResultItem
import unnamed.ReferredRecipeCard
import unnamed.SearchResultsFilter
import unnamed.navigateToScreen

/**
 * The home screen's search tab (home_navigation's searchNavigation). The typed query goes to the
 * autocomplete view model, and its completions and recipe and collection hits are listed under the
 * field; tapping a completion puts it in the field, tapping a hit opens its recipe or collection. Before a query is typed, the list shows the
 * user's recent searches instead: tapping one searches it again, a long press removes it. Submitting the query (the keyboard's search
 * action) runs the search view model's search, and its results are listed instead (tapping a
 * recipe opens it; the list's end asks for the next page); a SearchResultsScreen route opens the tab with its query submitted. The Filters
 * button opens the filters sheet (FiltersDialogBottomSheetFragment, on this fragment's
 * FilterViewModel), which also offers the search's sorts; the tags and sort applied there, or
 * cleared, search again with them. An AI search lists its carousels, or its recommended recipe, above
 * the results, with rows that send the user's verdict on them. View models come from the activity's
 * graph, as in a Hilt fragment.
 */
class SearchFragment : Fragment(), GeneratedComponentManagerHolder {

    val autocompleteViewModel: AutocompleteAutoSuggestViewModel by viewModels()

    val searchViewModel: SearchViewModel by viewModels()

    val filterViewModel: FilterViewModel by viewModels()

    val recentSearchViewModel: RecentSearchViewModel by viewModels()

    /** What tapping each row of the results list does, null for a row that does nothing. */
    private val resultActions = mutableListOf<(() -> Unit)?>()

    /** Numbers each query, so the view model drops one that arrives after a newer one. */
    private var querySequence = 0L

    /** Whether the results list's end was in view at the last scroll callback, and the end cursor last asked from. */
    private var endInView = false
    private var askedCursor: String? = null

    private var componentManager: FragmentComponentManager? = null

    override fun componentManager(): FragmentComponentManager =
        componentManager ?: FragmentComponentManager(this).also { componentManager = it }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val queryField = ViewCompat.requireViewById<EditText>(view, R.id.search_query)
        val suggestions = ViewCompat.requireViewById<ListView>(view, R.id.search_suggestions)
        val results = ViewCompat.requireViewById<ListView>(view, R.id.search_results)
        val adapter = ArrayAdapter<String>(view.context, android.R.layout.simple_list_item_1)
        val resultsAdapter = ArrayAdapter<String>(view.context, android.R.layout.simple_list_item_1)
        suggestions.adapter = adapter
        results.adapter = resultsAdapter
        queryField.doAfterTextChanged {
            changeQuery(it?.toString().orEmpty())
            // An emptied field lists the recent searches at once: the states need not change for it.
            if (it.isNullOrEmpty()) showSuggestions(adapter, recentSearchViewModel.stateFlow.value.searches, autocompleteViewModel.stateFlow.value)
            suggestions.visibility = View.VISIBLE
            results.visibility = View.GONE
        }
        queryField.setOnEditorActionListener { field, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            searchFor(field.text.toString())
            suggestions.visibility = View.GONE
            results.visibility = View.VISIBLE
            true
        }
        // Clear empties the field (which lists the recent searches again) and resets the search and its filters.
        ViewCompat.requireViewById<Button>(view, R.id.search_clear).setOnClickListener {
            queryField.setText("")
            searchViewModel.submitAction(SearchAction.OnQueryCleared)
        }
        ViewCompat.requireViewById<Button>(view, R.id.search_filters).setOnClickListener {
            openFilters()
            suggestions.visibility = View.GONE
            results.visibility = View.VISIBLE
        }
        // A recipe row opens the recipe; an AI search's fan-out query is searched for in the field.
        results.setOnItemClickListener { _, _, position, _ -> resultActions.getOrNull(position)?.invoke() }
        // The list's end coming into view (also when the rows do not fill it), or a new page while it is in view, asks
        // once for the grid's next page, while it has one.
        results.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(list: AbsListView, scrollState: Int) = Unit

            override fun onScroll(list: AbsListView, first: Int, visible: Int, total: Int) {
                val data = searchViewModel.stateFlow.value.dataState as? SearchResultsState.Loaded
                val atEnd = total > 0 && first + visible >= total
                if (atEnd && (!endInView || data?.endCursor != askedCursor) && data?.grid is GridLoaded && data.hasNextPage) {
                    askedCursor = data.endCursor
                    searchViewModel.submitAction(SearchAction.LoadNextPage)
                }
                endInView = atEnd
            }
        })
        suggestions.setOnItemClickListener { _, _, position, _ ->
            // An empty field lists the recent searches: a tapped one is searched again.
            if (queryField.text.isEmpty()) {
                recentSearchViewModel.stateFlow.value.searches.getOrNull(position)?.let { searchFromOverlay(it) }
                return@setOnItemClickListener
            }
            val completions = autocompleteViewModel.stateFlow.value.completions
            if (position < completions.size) queryField.setText(completions[position])
            else autocompleteViewModel.stateFlow.value.suggestions.getOrNull(position - completions.size)?.let(::openSuggestion)
        }
        // A long press on a recent search (the field empty) removes it from the recent searches.
        suggestions.setOnItemLongClickListener { _, _, position, _ ->
            val recent = recentSearchViewModel.stateFlow.value.searches.getOrNull(position)
            if (queryField.text.isNotEmpty() || recent == null) return@setOnItemLongClickListener false
            deleteRecentSearch(recent)
            true
        }
        // A SearchResultsScreen route (SearchFragment's argument) opens the tab on its query's results.
        val screen = arguments?.let { BundleCompat.getParcelable(it, "com.peltador.cooking.CookingScreenAction", SearchResultsScreen::class.java) }
        if (savedInstanceState == null && !screen?.query.isNullOrEmpty()) {
            queryField.setText(screen!!.query)
            queryField.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                autocompleteViewModel.stateFlow.combine(recentSearchViewModel.stateFlow) { state, recent -> state to recent.searches }
                    .collect { (state, recent) -> showSuggestions(adapter, if (queryField.text.isEmpty()) recent else null, state) }
            }
        }
        // The filters sheet offers every sort, the search's own one selected.
        val sortOptions = SearchResultsSort.entries.map { SortOption(it.name, getString(sortLabelRes(it))) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                searchViewModel.stateFlow.distinctUntilChangedBy { it.selectedSort }.collect { state ->
                    syncSortOptions(filterViewModel, sortOptions, state)
                }
            }
        }
        // Applied tags or sort search again; those in force when the view starts were searched already.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                filterViewModel.state.map { filterOf(it.removableTags) to sortOf(it.sortKey) }.distinctUntilChanged().drop(1)
                    .collect { (filter, sort) -> searchViewModel.submitAction(SearchAction.OnFiltersApplied(filter, sort)) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                searchViewModel.stateFlow.collect { state -> showResults(resultsAdapter, state) }
            }
        }
    }

    /** Puts [query] in the field and searches for it, as the keyboard's search action does. */
    fun searchFromOverlay(query: String) {
        val queryField = ViewCompat.requireViewById<EditText>(requireView(), R.id.search_query)
        queryField.setText(query)
        queryField.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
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

    /** Searches for an AI search's fan-out query, and shows it in the field over its results. */
    private fun searchFanOutQuery(query: String) {
        searchViewModel.submitAction(SearchAction.OnFanOutQuerySelected(query))
        val view = requireView()
        ViewCompat.requireViewById<EditText>(view, R.id.search_query).setText(query)
        ViewCompat.requireViewById<ListView>(view, R.id.search_suggestions).visibility = View.GONE
        ViewCompat.requireViewById<ListView>(view, R.id.search_results).visibility = View.VISIBLE
    }

    /** Opens the filters sheet on all the filters. */
    fun openFilters() {
        FiltersDialogBottomSheetFragment().show(childFragmentManager, FILTERS_TAG)
    }

    /**
     * The applied pills as the search's filter: a Cook Times pill bounds the cook time by its
     * minutes, the Top-Rated pill asks for top-rated recipes, and the others are tags.
     */
    private fun filterOf(tags: List<PillTag>): SearchResultsFilter {
        val cookTime = tags.firstOrNull { it.sectionTitle == COOK_TIMES }?.name?.toIntOrNull()?.minutes
        return SearchResultsFilter(
            tagsAnyOf = tags.filter { it.sectionTitle != COOK_TIMES && it.name != TOP_RATED }.map { it.name }.distinct(),
            cookTimeLte = cookTime,
            topRated = if (tags.any { it.name == TOP_RATED }) true else null,
        )
    }

    /** The sort an applied sort key names; without one, the search's own sort. */
    private fun sortOf(key: String?): SearchResultsSort =
        SearchResultsSort.entries.firstOrNull { it.name == key } ?: searchViewModel.stateFlow.value.selectedSort

    /** A sort's label, as the sort menu labels it. */
    @StringRes
    private fun sortLabelRes(sort: SearchResultsSort): Int = when (sort) {
        SearchResultsSort.RELEVANCE -> R.string.search_sort_best_match
        SearchResultsSort.RATING -> R.string.search_sort_highest_rated
        SearchResultsSort.QUICKEST -> R.string.search_sort_quickest
        SearchResultsSort.FIRST_PUBLISHED -> R.string.search_sort_first_published
    }

    fun changeQuery(query: String) {
        autocompleteViewModel.submitAction(AutocompleteAction.SubmitQuery(query, ++querySequence))
    }

    /**
     * The recent searches while the field is empty ([recent] not null); else completions first,
     * then the hits by name; a collection hit shows its recipe count.
     */
    private fun showSuggestions(adapter: ArrayAdapter<String>, recent: List<String>?, state: AutoCompleteState) {
        adapter.clear()
        if (recent != null) return adapter.addAll(recent)
        adapter.addAll(state.completions)
        adapter.addAll(state.suggestions.map { hit -> hit.numRecipes?.let { "${hit.name} ($it)" } ?: hit.name })
    }

    /**
     * The carousels' recipes, the fan-out queries and the grid's recipes and collections by name,
     * or the no-results message for the query, or the error message of a failed search; [resultActions] holds what tapping each row does.
     */
    private fun showResults(adapter: ArrayAdapter<String>, state: SearchUiState) {
        adapter.clear()
        resultActions.clear()
        fun addRow(text: String, action: (() -> Unit)? = null) {
            adapter.add(text)
            resultActions.add(action)
        }
        fun addRecipe(card: ReferredRecipeCard) =
            addRow(card.recipeModel.name.orEmpty()) { navigateToScreen(requireActivity(), RecipeDetailScreen(card.recipeId)) }
        when (val data = state.dataState) {
            is SearchResultsState.Loaded -> {
                // An AI search's carousels come above the grid (each header, then its recipes), or
                // its recommended recipe (its title, the recipe, why it was picked) and the first
                // carousel; then its fan-out queries.
                fun addCarousel(carousel: Carousel) {
                    addRow(carousel.descriptor.header)
                    carousel.recipes?.cards?.filterIsInstance<ReferredRecipeCard>()?.forEach(::addRecipe)
                }
                when (val display = data.toDisplayState()) {
                    is DisplayState.CarouselList -> {
                        display.carousels.forEach(::addCarousel)
                        // The user's verdict on the carousels.
                        addRow(getString(R.string.ai_search_feedback_positive)) { submitCarouselVerdict(FeedbackVerdict.POSITIVE) }
                        addRow(getString(R.string.ai_search_feedback_negative)) { submitCarouselVerdict(FeedbackVerdict.NEGATIVE) }
                    }
                    is DisplayState.Recommended -> {
                        val recommendation = display.recommendationResponse
                        addRow(recommendation.recipeTitle ?: getString(R.string.ai_search_section_top_pick))
                        addRecipe(recommendation.recommendedRecipe)
                        recommendation.rationale?.let { addRow(it) }
                        // The user's verdict on the pick.
                        addRow(getString(R.string.ai_search_feedback_positive)) { submitRecommendationVerdict(FeedbackVerdict.POSITIVE) }
                        addRow(getString(R.string.ai_search_feedback_negative)) { submitRecommendationVerdict(FeedbackVerdict.NEGATIVE) }
                        display.guideRail?.let(::addCarousel)
                    }
                    else -> Unit
                }
                data.fanOutQueries.forEach { query -> addRow(query) { searchFanOutQuery(query) } }
                (data.grid as? GridLoaded)?.page?.items?.forEach { item ->
                    when (item) {
                        is RecipeSearchResultItem -> addRecipe(item.recipe)
                        is CollectionSearchResultItem -> addRow(item.title)
                    }
                }
                // A grid that failed to load shows the search's error message in its place.
                if (data.grid is GridUnavailable) addRow(getString(R.string.search_error))
            }
            is SearchResultsState.Error -> addRow(getString(R.string.search_error))
            SearchResultsState.NoResults -> {
                addRow(getString(R.string.no_results) + " " + state.query)
                addRow(getString(R.string.no_results_description))
            }
            else -> Unit
        }
    }

    private companion object {
        const val FILTERS_TAG = "FiltersDialogBottomSheetFragment"
        const val COOK_TIMES = "Cook Times"
        const val TOP_RATED = "ratings"
    }
}
