/*
 * Builds a search screen: a search bar on top, then filter pills, optional tabs and a body chosen
 * by the selected tab and the results state, with a suggestions overlay and a snackbar host
 * stacked above the body. SearchResultsPage owns the side effects. It sends sort options, selected
 * tags, idle changes and result changes to filterViewModel through LaunchedEffect keys, and it
 * resets both grids to the top when the applied tags change after the first composition. It also
 * sends voice-search errors to the snackbar. LoadedContent and RecipeBoxTabContent each build a
 * LazyVerticalGrid with the same padding and spacing. When a new search id or request id arrives,
 * each scrolls to the top before calling its refresh callback. ResultsCountHeader, SortBar and
 * TabChip are smaller building blocks, and carouselSection and onFirstPositioned are helpers for
 * grid sections and one-shot callbacks.
 */
package com.peltador.cooking.search.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.peltador.cooking.R
import com.peltador.cooking.domain.DomainErrorCodes
import com.peltador.cooking.features.filters.repository.DefaultTagsType
import com.peltador.cooking.features.filters.ui.component.FilterPills
import com.peltador.cooking.features.filters.ui.util.PillStatus
import com.peltador.cooking.features.filters.ui.util.SortOption
import com.peltador.cooking.schema.domain.model.SearchResultsSort
import com.peltador.cooking.search.SearchTab
import unnamed.CarouselEmpty
import unnamed.CarouselLoaded
import unnamed.CarouselLoading
import unnamed.ContentState
import unnamed.EmptyResults
import unnamed.FailedResults
import unnamed.FilterEventHandler
import unnamed.FilterState
import unnamed.FilterViewModel
import unnamed.FullScreenLoading
import unnamed.IdleResults
import unnamed.LoadStateComplete
import unnamed.LoadStateError
import unnamed.LoadStateLoading
import unnamed.LoadedHomeState
import unnamed.LoadingResults
import unnamed.LocalPalette
import unnamed.OfflineMessage
import unnamed.RecipeBoxNoResults
import unnamed.RecipeBoxResults
import unnamed.ResponsiveGridCells
import unnamed.SearchBar
import unnamed.SearchCarousel
import unnamed.SearchOverlay
import unnamed.SearchUiState
import unnamed.SearchViewModel
import unnamed.SnackbarContainer
import unnamed.SuggestionsState
import unnamed.VoiceListening
import unnamed.VoiceSearchState
import unnamed.aiResultsStyle
import unnamed.getSortLabelRes
import unnamed.snackbarInsets
import unnamed.themeColors
import unnamed.themeTypography
import unnamed.typeScale

// Highest result count shown before the label switches to its "capped" form.
private const val SEARCH_RESULTS_LIMIT = 300

// =============================================================================
// SearchResultsPage
// =============================================================================
@Composable
fun SearchResultsPage(
    state: SearchUiState,
    onQueryChange: (String) -> Unit,
    onClear: () -> Unit,
    onSubmit: () -> Unit,
    onSearchSelected: (Any?) -> Unit,
    onRecipeClick: (Any?, Any?) -> Unit,
    onRemoveTag: (Any?) -> Unit,
    onFilterChange: (Any?, Any?) -> Unit,
    onRecentDeleted: (Any?) -> Unit,
    onOpen: (Any?) -> Unit,
    presenter: SearchViewModel,
    filterState: FilterState,
    filterViewModel: FilterViewModel,
    onFiltersClick: () -> Unit,
    onPillClick: (Any?) -> Unit,
    onFiltersApplied: (Any?, Any?) -> Unit,
    filterEvents: FilterEventHandler,
    tagEvents: FilterEventHandler,
    onTabSelected: (SearchTab) -> Unit,
    onRefresh: () -> Unit,
    onRecipeBoxSortSelected: (SearchResultsSort) -> Unit,
    onRecipeBoxRefresh: () -> Unit,
    pagerState: PagerState,
    carouselListState: LazyListState,
    onLandingEvent: (Any?) -> Unit,
    suggestionsState: SuggestionsState,
    voiceSearch: VoiceSearchState,
    modifier: Modifier = Modifier,
    resultsGridState: LazyGridState,
    landingListState: LazyListState,
    recipeBoxGridState: LazyGridState = rememberLazyGridState(),
) {
    // The query is read once here and shared by the search bar, the no-results message, the
    // overlay and the recipe box tab.
    val query = state.query

    // One SortOption is built per SearchResultsSort entry, keyed by the enum name and carrying its
    // localized label. The list is rebuilt on every recomposition, and the effect below relaunches
    // whenever its keys compare unequal to the previous ones.
    val sortOptions = SearchResultsSort.entries.map { sort ->
        SortOption(sort.name, stringResource(getSortLabelRes(sort)))
    }
    LaunchedEffect(sortOptions, state.selectedSort) {
        filterViewModel.setSortOptions(sortOptions, state.selectedSort)
    }

    // This flag swallows the first run of the applied-tags effect, so tags already present when
    // the page appears neither fire onFiltersApplied nor scroll the grids.
    val isInitialComposition = remember { mutableStateOf(true) }
    LaunchedEffect(Unit) {
        // When the page opens with a query already present, the flag is cleared here. The
        // applied-tags effect, which starts after this one, then treats its first run as a real
        // change and re-applies the filters to that query.
        if (state.query.isNotEmpty()) isInitialComposition.value = false
    }

    // The effect is keyed on both the tag list and appliedTagsKey, so a new key relaunches it even
    // when the list compares equal. The scrolls run one after the other, because scrollToItem
    // suspends until each jump is done.
    LaunchedEffect(filterState.appliedTags(), filterState.appliedTagsKey) {
        if (isInitialComposition.value) {
            isInitialComposition.value = false
        } else {
            onFiltersApplied(filterState.appliedTags(), state.query)
            resultsGridState.scrollToItem(0)
            recipeBoxGridState.scrollToItem(0)
        }
    }

    // A Boolean key makes the effect below run only when the idle state flips, not on every
    // results update.
    val isIdle = state.resultsState() is IdleResults
    LaunchedEffect(isIdle) {
        filterViewModel.onSearchIdleChanged(isIdle, filterState)
    }

    // This collects the distinct values of every SELECTED pill across all groups. For example,
    // groups {x selected, y} and {x selected, z selected} give [x, z]. The list serves only as an
    // effect key.
    val selectedTagValues = filterState.groups
        .flatMap { it.tags }
        .filter { it.status == PillStatus.SELECTED }
        .map { it.value }
        .distinct()
    // This relaunches when the selection, selectedTagsKey or sheet visibility changes. The view
    // model receives the whole filter and search states plus both event handlers.
    LaunchedEffect(selectedTagValues, filterState.selectedTagsKey, filterState.isFilterSheetVisible) {
        filterViewModel.onSelectedTagsChanged(filterState, state, filterEvents, tagEvents)
    }

    // Any change to the results, the recipe box state, the sheet visibility or the selected tab
    // re-notifies the view model.
    LaunchedEffect(
        state.resultsState(),
        state.recipeBoxState,
        filterState.isFilterSheetVisible,
        state.selectedTab,
    ) {
        filterViewModel.onResultsChanged(filterState, state)
    }

    // SearchBar's focus callback sets this flag. It enables the back handler, shows the overlay
    // and hides the content below from accessibility services.
    val isSearchFocused = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val resources = LocalResources.current
    // The requester is remembered so the same instance stays attached to the search bar across
    // recompositions.
    val focusRequester = remember { FocusRequester() }

    // Focus is cleared when the filter sheet becomes visible; hiding the sheet does nothing here.
    LaunchedEffect(filterState.isFilterSheetVisible) {
        if (filterState.isFilterSheetVisible) focusManager.clearFocus()
    }
    // This runs once each time the page enters composition: suggestions are refreshed first, then
    // the search bar asks for focus.
    LaunchedEffect(Unit) {
        suggestionsState.refresh()
        focusRequester.requestFocus()
    }

    // Back is intercepted only while the search bar is focused, and the first press just clears
    // focus.
    BackHandler(isSearchFocused.value) { focusManager.clearFocus() }

    // The Boolean key runs this when listening starts or stops, but focus is cleared only on
    // start.
    LaunchedEffect(voiceSearch.state is VoiceListening) {
        if (voiceSearch.state is VoiceListening) focusManager.clearFocus()
    }

    val snackbarHostState = remember { SnackbarHostState() }
    // The text is null whenever voice search is not listening, and that null is passed to
    // onPartialResult as well.
    val partialText = (voiceSearch.state as? VoiceListening)?.text
    LaunchedEffect(partialText) {
        voiceSearch.onPartialResult(partialText)
    }
    // Errors are collected for as long as this voiceSearch instance is the key. Each one is a
    // string resource id resolved through resources. Because showSnackbar suspends until the
    // snackbar is dismissed or times out, the next error is not handled until then.
    LaunchedEffect(voiceSearch) {
        voiceSearch.errors.collect { messageRes ->
            focusManager.clearFocus()
            snackbarHostState.showSnackbar(resources.getString(messageRes))
        }
    }

    Column(modifier = modifier.fillMaxSize().background(LocalPalette.current.background)) {
        SearchBar(
            query,
            onQueryChange,
            onSubmit,
            onClear,
            { focused: Boolean -> isSearchFocused.value = focused },
            voiceSearch.state is VoiceListening,
            voiceSearch.onVoiceClick,
            Modifier.padding(vertical = 8.dp),
            focusRequester,
        )
        // weight(1f) gives the body the height left under the search bar, and the Box stacks the
        // overlay and snackbar over the content.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // While the bar is focused, an empty clearAndSetSemantics block removes all of this
            // content from the accessibility tree, leaving the overlay reachable.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .then(if (isSearchFocused.value) Modifier.clearAndSetSemantics { } else Modifier),
            ) {
                // Pills stay hidden while idle, and also for empty results with no applied tags.
                // Empty results with applied tags keep the pills, so the filters can still be
                // changed.
                val noResultsWithoutFilters =
                    state.resultsState() is EmptyResults && filterState.appliedTags().isEmpty()
                if (state.resultsState() !is IdleResults && !noResultsWithoutFilters) {
                    FilterPills(
                        Modifier.padding(top = 4.dp),
                        filterState,
                        DefaultTagsType.Search,
                        filterViewModel,
                        state.resultsState() !is LoadingResults,
                        false,
                        0,
                        onFiltersClick,
                        onPillClick,
                    )
                }

                val results = state.results
                // Tabs need tabs enabled, a ready recipe box and a LoadedHomeState that is either
                // not loading or already has items. So a first load with no items hides them,
                // while loading more with items keeps them.
                val showTabs = state.tabsEnabled && state.recipeBoxReady && results is LoadedHomeState &&
                        (results.loadState !is LoadStateLoading || results.hasItems)
                if (showTabs) {
                    // The count is null unless the recipe box is loaded, and then the tab label
                    // shows no number.
                    val recipeBoxCount = (state.recipeBoxState as? ContentState.Loaded)?.result?.totalCount
                    // The impression fires through onFirstPositioned, whose flag lives in this
                    // composition. If showTabs turns false and then true again, the tabs report
                    // again.
                    SearchTabs(
                        tab = state.selectedTab,
                        count = recipeBoxCount,
                        onTabSelected = onTabSelected,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .onFirstPositioned(presenter.onSearchTabsImpression),
                    )
                }

                when (state.selectedTab) {
                    SearchTab.ALL -> when (val current = state.resultsState()) {
                        // The idle state shows the landing list, which has its own scroll state
                        // separate from the results grid.
                        IdleResults -> LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = landingListState,
                        ) {
                            landingItems(state, pagerState, carouselListState, landingListState, onLandingEvent)
                        }
                        LoadingResults -> FullScreenLoading(Modifier.fillMaxSize())
                        is LoadedHomeState -> {
                            // Loading takes precedence over errors. A full-screen spinner shows
                            // when the first page is loading with no items, or when tabs are on
                            // and the recipe box is still loading and not ready.
                            if (current.loadState is LoadStateLoading && !current.hasItems ||
                                state.tabsEnabled && state.recipeBoxState is ContentState.Loading &&
                                !state.recipeBoxReady
                            ) {
                                FullScreenLoading(Modifier.fillMaxSize())
                            } else if (current.loadState is LoadStateError) {
                                SearchErrorMessage()
                            } else {
                                // Recipe box matches are only mixed into the results when tabs are off.
                                val recipeBoxResults = (state.recipeBoxState as? ContentState.Loaded)
                                    ?.result
                                    ?.takeUnless { state.tabsEnabled || it.items.isEmpty() }
                                // recipeBoxResults is also null when the loaded box has no items,
                                // so LoadedContent receives null in that case too.
                                LoadedContent(
                                    v = current,
                                    sort = state.selectedSort,
                                    onSortSelected = { sort -> filterViewModel.onSortSelected(sort) },
                                    map = state.recipeStatuses,
                                    cookTimes = recipeBoxResults,
                                    lazyGridState = resultsGridState,
                                    onSearchSelected = onSearchSelected,
                                    onRecipeClick = onRecipeClick,
                                    onRemoveTag = onRemoveTag,
                                    onFilterChange = onFilterChange,
                                    onRecentDeleted = onRecentDeleted,
                                    onOpen = onOpen,
                                    presenter = presenter,
                                    onRefresh = onRefresh,
                                )
                            }
                        }
                        EmptyResults -> NoResultsMessage(query = query)
                        is FailedResults -> {
                            // Only CONNECTION_ERROR shows the offline message; any other code, or
                            // a null error, shows the generic error.
                            if (state.error?.code == DomainErrorCodes.CONNECTION_ERROR) {
                                OfflineMessage(stringResource(R.string.search_offline))
                            } else {
                                SearchErrorMessage()
                            }
                        }
                    }
                    // requestScrollToItem does not suspend; it asks the grid to jump at its next
                    // layout. It is called before the callback so the re-sorted list appears from
                    // the top.
                    SearchTab.RECIPE_BOX -> RecipeBoxTabContent(
                        state = state.recipeBoxState,
                        query = query,
                        sort = state.recipeBoxSort,
                        onSortSelected = { sort ->
                            recipeBoxGridState.requestScrollToItem(0)
                            onRecipeBoxSortSelected(sort)
                        },
                        onOpen = onRecipeClick,
                        onRemove = onFilterChange,
                        onRefresh = onRecipeBoxRefresh,
                        gridState = recipeBoxGridState,
                    )
                }
            }
            // The overlay is declared after the content column, so it draws on top; its dismiss
            // callback only clears focus.
            if (isSearchFocused.value) {
                SearchOverlay(
                    Modifier.fillMaxSize(),
                    query,
                    suggestionsState,
                    { focusManager.clearFocus() },
                )
            }
            // The snackbar host comes last, so it draws above both the content and the overlay.
            SnackbarContainer(insets = snackbarInsets()) {
                SnackbarHost(snackbarHostState)
            }
        }
    }
}

// =============================================================================
// Tab chips  (All  |  Recipe Box N)
// =============================================================================
@Composable
fun SearchTabs(
    tab: SearchTab,
    count: Int?,
    onTabSelected: (SearchTab) -> Unit,
    modifier: Modifier,
) {
    // A 1dp divider is aligned to the bottom of the Box. The chip row is bottom-aligned, so each
    // chip's 3dp indicator sits over the divider.
    Box(modifier = modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(1.dp)
                .background(LocalPalette.current.divider),
        )
        // selectableGroup lets accessibility services treat the two selectable chips as one set of
        // tabs.
        Row(
            modifier = Modifier.padding(start = 22.dp).selectableGroup(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            TabChip(
                label = AnnotatedString(stringResource(R.string.search_tab_all)),
                selected = tab == SearchTab.ALL,
                onClick = { onTabSelected(SearchTab.ALL) },
            )
            TabChip(
                label = buildAnnotatedString {
                    append(stringResource(R.string.search_tab_recipe_box))
                    // The count is appended only when known, after a space and in the highlight
                    // color. For example, a count of 12 shows the tab label followed by " 12".
                    if (count != null) {
                        append(" ")
                        withStyle(SpanStyle(color = LocalPalette.current.highlight)) {
                            append(count.toString())
                        }
                    }
                },
                selected = tab == SearchTab.RECIPE_BOX,
                onClick = { onTabSelected(SearchTab.RECIPE_BOX) },
            )
        }
    }
}

// =============================================================================
// LoadedContent
// =============================================================================
@Composable
fun LoadedContent(
    v: LoadedHomeState,
    sort: SearchResultsSort,
    onSortSelected: (SearchResultsSort) -> Unit,
    map: Map<*, *>,
    cookTimes: RecipeBoxResults?,
    lazyGridState: LazyGridState,
    onSearchSelected: (Any?) -> Unit,
    onRecipeClick: (Any?, Any?) -> Unit,
    onRemoveTag: (Any?) -> Unit,
    onFilterChange: (Any?, Any?) -> Unit,
    onRecentDeleted: (Any?) -> Unit,
    onOpen: (Any?) -> Unit,
    presenter: SearchViewModel,
    onRefresh: () -> Unit,
) {
    // This span makes an item cover every column of the current line, whatever number of columns
    // ResponsiveGridCells yields.
    val fullLineSpan: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }

    // A completed new search scrolls the grid back to the top.
    if (v.loadState is LoadStateComplete && v.isNewSearch) {
        // The effect is keyed on searchId, so each new completed search scrolls to the top once
        // and then calls onRefresh. If the condition turns false the effect leaves composition,
        // and it runs again when the condition returns.
        LaunchedEffect(lazyGridState, v.searchId) {
            lazyGridState.scrollToItem(0)
            onRefresh()
        }
    }

    // The grid uses 16dp side padding, 8dp top and bottom padding and 8dp gaps;
    // RecipeBoxTabContent uses the same values.
    LazyVerticalGrid(
        columns = ResponsiveGridCells(),
        state = lazyGridState,
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 8.dp,
            end = 16.dp,
            bottom = 8.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        searchResultsItems(
            v,
            fullLineSpan,
            map,
            onRecipeClick,
            onFilterChange,
            onRecentDeleted,
            presenter,
            cookTimes,
            onSearchSelected,
            sort,
            onSortSelected,
            onRemoveTag,
        )
    }
}

// =============================================================================
// Recipe Box tab content
// =============================================================================
@Composable
fun RecipeBoxTabContent(
    state: ContentState,
    query: String,
    sort: SearchResultsSort,
    onSortSelected: (SearchResultsSort) -> Unit,
    onOpen: (Any?, Any?) -> Unit,
    onRemove: (Any?, Any?) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    gridState: LazyGridState,
) {
    // Initial and Loading share the same full-screen spinner.
    when (state) {
        ContentState.Initial, ContentState.Loading -> {
            FullScreenLoading(modifier.fillMaxSize())
        }
        ContentState.Error -> {
            SearchErrorMessage(modifier)
        }
        is ContentState.Loaded -> {
            val result = state.result
            val items = result.items
            val requestId = result.requestId
            // An empty result shows the no-results view and builds no grid, so no scroll effect
            // runs.
            if (items.isEmpty()) {
                RecipeBoxNoResults(modifier.fillMaxSize(), query, false)
            } else {
                // A null requestId skips both the scroll and the refresh. Otherwise each new
                // requestId scrolls the grid to the top, then calls onRefresh.
                if (requestId != null) {
                    LaunchedEffect(gridState, requestId) {
                        gridState.scrollToItem(0)
                        onRefresh()
                    }
                }
                LazyVerticalGrid(
                    columns = ResponsiveGridCells(),
                    modifier = modifier,
                    state = gridState,
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 8.dp,
                    ),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    recipeBoxItems(result, sort, onSortSelected, onRemove, onOpen)
                }
            }
        }
    }
}

// =============================================================================
// Error states
// =============================================================================
@Composable
fun NoResultsMessage(
    modifier: Modifier = Modifier,
    query: String,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = buildAnnotatedString {
                // The text is the no_results string, a space and the query in bold. For example,
                // the query "soup" ends with a bold "soup".
                append(stringResource(R.string.no_results) + " ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(query)
                }
            },
            modifier = Modifier.padding(top = 20.dp, bottom = 12.dp),
            color = themeColors().content,
            style = themeTypography().label,
        )
        Text(
            text = stringResource(R.string.no_results_description),
            color = themeColors().contentSecondary,
            style = themeTypography().label,
        )
    }
}

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    // The description is set on the Box, so the spinner is announced with the loading text.
    val loadingText = stringResource(R.string.search_loading_results)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp)
            .semantics { contentDescription = loadingText },
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = LocalPalette.current.primary)
    }
}

@Composable
fun SearchErrorMessage(modifier: Modifier = Modifier) {
    // The message fills the space it is given and sits centered on both axes.
    Column(
        modifier = modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.search_error),
            color = themeColors().content,
            style = themeTypography().body,
        )
    }
}

// =============================================================================
// Result count header + sort dropdown
// =============================================================================
@Composable
fun ResultsCountHeader(
    count: Int,
    isAiSearch: Boolean,
    sort: SearchResultsSort,
    onSortSelected: (SearchResultsSort) -> Unit,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
) {
    val loadingLabel = stringResource(R.string.search_loading_results)

    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Counts above 300 are shown as 300 with a capped label. For example, 450 gives capped =
        // true and displayCount = 300, while exactly 300 stays uncapped.
        val capped = count > SEARCH_RESULTS_LIMIT
        val displayCount = count.coerceAtMost(SEARCH_RESULTS_LIMIT)
        // Four labels are chosen from two flags: the AI variants when isAiSearch is set, each with
        // a capped or plain form.
        val baseResId = when {
            isAiSearch && capped -> R.plurals.search_all_results_capped
            isAiSearch           -> R.plurals.search_all_results
            capped               -> R.plurals.search_results_capped
            else                 -> R.plurals.search_results
        }
        val labelModifier = Modifier
            .weight(1f)
            .semantics { if (loading) contentDescription = loadingLabel }
        // displayCount serves both as the plural quantity and as the format argument, so the label
        // never shows more than 300.
        val label = pluralStringResource(id = baseResId, count = displayCount, displayCount)
        Text(
            text     = label,
            modifier = labelModifier,
            color    = LocalPalette.current.primary,
            style    = if (isAiSearch) aiResultsStyle() else themeTypography().label,
        )
        // The sort control appears only when there are two or more results.
        if (count >= 2) {
            SortBar(sort, onSortSelected)
        }
    }
}

@Composable
fun SortBar(
    sort: SearchResultsSort,
    onSortSelected: (SearchResultsSort) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The menu's open state is held with remember, so it does not survive configuration changes.
    var expanded by remember { mutableStateOf(false) }
    val curLabel = stringResource(getSortLabelRes(sort))
    // With RELEVANCE selected, the entry shows a generic sort label; otherwise it shows the
    // current sort's own label.
    val entryLabel = if (sort == SearchResultsSort.RELEVANCE) {
        stringResource(R.string.search_sort_entry)
    } else {
        curLabel
    }
    // The state description formats the current sort's label into search_sort_state, even when the
    // entry shows the generic label.
    val stateLabel = stringResource(R.string.search_sort_state, curLabel)

    Box {
        // mergeDescendants plus an explicit description makes the icon and the text read as one
        // button.
        Row(
            modifier = Modifier
                .clickable(role = Role.Button) { expanded = true }
                .semantics(mergeDescendants = true) {
                    contentDescription = entryLabel
                    stateDescription = stateLabel
                }
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_sort),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = themeColors().content,
            )
            Text(
                text  = entryLabel,
                color = themeColors().content,
                style = themeTypography().body,
            )
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .background(themeColors().menuBackground)
                .widthIn(min = 180.dp),
        ) {
            // Every entry is listed, including the current one. Choosing an option calls
            // onSortSelected and then closes the menu, even if the sort is unchanged.
            SearchResultsSort.values().forEach { option ->
                DropdownMenuItem(
                    text     = { Text(stringResource(getSortLabelRes(option))) },
                    onClick  = {
                        onSortSelected(option)
                        expanded = false
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

// =============================================================================
// Helpers
// =============================================================================

@Composable
fun TabChip(
    label: AnnotatedString,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Min sizes the column to its text, so the full-width indicator below matches
    // the label width. indication = null removes the press ripple.
    Column(
        modifier = Modifier
            .width(IntrinsicSize.Min)
            .selectable(
                selected = selected,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = true,
                role = Role.Tab,
                onClick = onClick,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text     = label,
            modifier = Modifier.padding(horizontal = 8.dp),
            color    = themeColors().content,
            style    = themeTypography().label.copy(
                fontSize = typeScale().tabFontSize,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                letterSpacing = typeScale().tabLetterSpacing,
            ),
        )
        Spacer(Modifier.height(12.dp))
        // The indicator is always 3dp tall and only transparent when unselected, so both chips
        // keep the same height and stay aligned.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(3.dp)
                .background(if (selected) themeColors().accent else Color.Transparent),
        )
    }
}

// Full-width header followed by the carousel's loading or loaded row; an empty carousel adds no row.
fun LazyGridScope.carouselSection(
    carousel: SearchCarousel,
    onRecipeClick: (Any?, Any?) -> Unit,
    onCarouselEvent: (Any?, Any?) -> Unit,
    presenter: SearchViewModel,
) {
    val fullLineSpan: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }
    item(span = fullLineSpan) {
        CarouselHeader(carousel)
    }
    when (val content = carousel.content) {
        // The loading row reuses LoadingIndicator, so screen readers announce the same loading
        // text as the results.
        CarouselLoading -> item(span = fullLineSpan) {
            LoadingIndicator()
        }
        is CarouselLoaded -> item(span = fullLineSpan) {
            CarouselRow(content, presenter, carousel, onCarouselEvent, onRecipeClick)
        }
        CarouselEmpty -> Unit
    }
}

// Calls onPositioned once, the first time the modified element is laid out.
@Composable
fun Modifier.onFirstPositioned(onPositioned: () -> Unit): Modifier {
    // The flag is held with remember, so it resets when the caller leaves composition or the
    // screen is recreated. onGloballyPositioned fires on every layout change, but only the first
    // one gets through.
    val reported = remember { mutableStateOf(false) }
    return onGloballyPositioned {
        if (!reported.value) {
            reported.value = true
            onPositioned()
        }
    }
}
