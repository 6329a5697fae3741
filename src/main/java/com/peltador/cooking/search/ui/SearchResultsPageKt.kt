/*
 * Renders the search screen: a search bar above a body that shows landing content, a spinner, a
 * results grid, a no-results or error message, or a recipe box tab, with an overlay while the
 * field is focused and a snackbar host on top. SearchResultsPage receives all state and callbacks
 * and runs effects that report sort options and search state to the quick filter listener, reload
 * results when filters change, and manage focus, back presses and voice input. It hands each body
 * state to LoadedContent, RecipeBoxTabContent, NoResults or SearchErrorMessage, with SearchTabs
 * above when both tabs apply. Both grids request further pages by watching whether they can still
 * scroll forward. searchSection adds one carousel section to a lazy grid as full-width rows.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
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
import com.peltador.cooking.restmodels.domain.DomainErrorCodes
import com.peltador.cooking.features.filters.repository.DefaultTagsType
import com.peltador.cooking.features.filters.ui.component.GroupedQuickFilterBar
import com.peltador.cooking.features.filters.ui.util.PillStatus
import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.features.filters.ui.util.SortOption
import com.peltador.cooking.schema.domain.model.FeedbackVerdict
import com.peltador.cooking.schema.domain.model.SearchResultsSort
import com.peltador.cooking.search.Carousel
import com.peltador.cooking.search.GridUnavailable
import com.peltador.cooking.search.SearchLoadState
import com.peltador.cooking.search.SearchResultsState
import com.peltador.cooking.search.SearchTab
import com.peltador.cooking.search.SearchUiState
import com.peltador.cooking.search.SectionContent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import androidx.compose.foundation.lazy.grid.GridCells
import unnamed.AppTheme
import unnamed.CollectionSearchResultItem
import unnamed.RecipeBoxTags
import unnamed.LoadingContent
import unnamed.OfflineMessage
import unnamed.QuickFilterListener
import unnamed.ReferredRecipeCard
import unnamed.RecipeBoxNoResults
import unnamed.RecipeBoxSearchDomainModel
import unnamed.SearchAnalytics
import unnamed.SearchBar
import unnamed.SearchOverlay
import unnamed.SearchSectionHeader
import unnamed.SearchSectionItems
import unnamed.SearchVoice
import unnamed.SnackbarContainer
import unnamed.VoiceStatus
import unnamed.hasResults
import unnamed.allResultsTitleStyle
import unnamed.loadedResultsContent
import unnamed.recipeBoxResultsContent
import unnamed.searchLandingContent
import unnamed.snackbarInsets
import unnamed.sortLabelRes
import unnamed.textMetrics

/**
 * Calls [onImpressed] once, the first time the modified element is positioned.
 */
@Composable
fun DismissibleModifier(modifier: Modifier, onImpressed: () -> Unit): Modifier {
    // The flag is remembered per call site, so it survives recomposition and is lost only when
    // this composable leaves the composition; a later re-entry would fire the callback again.
    val isImpressed = remember { mutableStateOf(false) }
    return modifier.onGloballyPositioned {
        if (!isImpressed.value) {
            isImpressed.value = true
            onImpressed()
        }
    }
}

/**
 * Entry point for search results.
 */
@Composable
fun SearchResultsPage(
    uiState: SearchUiState,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    onClearQuery: () -> Unit,
    onViewRecipeBoxResults: (String) -> Unit,
    onRecipeClicked: (ReferredRecipeCard, Int) -> Unit,
    onCollectionSelect: (CollectionSearchResultItem) -> Unit,
    onSaveRecipeClicked: (ReferredRecipeCard, Int) -> Unit,
    onFeedbackClicked: (FeedbackVerdict) -> Unit,
    onFeedbackDismissed: (FeedbackVerdict) -> Unit,
    searchAnalytics: SearchAnalytics,
    filterState: RecipeBoxTags,
    quickFilterListener: QuickFilterListener,
    onFilterButtonClick: () -> Unit,
    onTagClick: (PillTag) -> Unit,
    onFiltersChanged: (String, List<PillTag>) -> Unit,
    onSelectSearchTab: (SearchTab) -> Unit,
    onLoadNextPage: () -> Unit,
    onRecipeBoxSortChanged: (SearchResultsSort) -> Unit,
    onLoadNextRecipeBoxPage: () -> Unit,
    landingPagerState: PagerState,
    landingCarouselState: LazyListState,
    onLandingItemClick: (String) -> Unit,
    searchOverlay: SearchOverlay,
    searchVoice: SearchVoice,
    modifier: Modifier = Modifier,
    gridState: LazyGridState,
    landingListState: LazyListState,
    recipeBoxGridState: LazyGridState = rememberLazyGridState(),
) {
    // Read once per composition; used for the Listening check passed to SearchBar and to extract
    // the live transcript below.
    val voiceStatus = searchVoice.status
    val isFilterPanelOpen = filterState.isSheetOpen
    // Built on every composition from all sort entries in declaration order, each with its
    // localized label; the effect below restarts whenever this list or the selected sort differs
    // by equality from the previous one.
    val sortOptions = SearchResultsSort.entries.map { sort ->
        SortOption(sort.name, stringResource(sort.sortLabelRes))
    }
    LaunchedEffect(sortOptions, uiState.selectedSort) {
        quickFilterListener.onSortOptionsChanged(sortOptions, uiState.selectedSort)
    }
    // Starts true and is corrected by the first effect below, which is launched before the filter
    // effect so the filter effect sees the right value on entry.
    val isInitialFilterState = remember { mutableStateOf(true) }
    LaunchedEffect(Unit) {
        // If the page opens with the query "pasta" this becomes false, so the first filter
        // emission already reloads results; with an empty query it stays true and that first
        // emission is skipped.
        isInitialFilterState.value = uiState.query.isEmpty()
    }
    // Keyed on the removable tags and the sort key, so only changes to those restart it. After the
    // first run it reloads with the current query and tags, then scrolls both grids back to the
    // first item; scrollToItem suspends, so the recipe box grid is scrolled after the main grid.
    LaunchedEffect(filterState.removableTags, filterState.sortKey) {
        // The first emission only reflects the initial filters, so nothing is reloaded for it.
        if (isInitialFilterState.value) {
            isInitialFilterState.value = false
        } else {
            onFiltersChanged(uiState.query, filterState.removableTags)
            gridState.scrollToItem(0)
            recipeBoxGridState.scrollToItem(0)
        }
    }
    // The effect fires on entering the Initial state (including the first composition if it starts
    // there) and resets the filters through the listener; leaving Initial restarts it but does
    // nothing.
    val isInitial = uiState.dataState is SearchResultsState.Initial
    LaunchedEffect(isInitial) {
        if (isInitial) {
            quickFilterListener.onFiltersReset(filterState)
        }
    }
    // Any change in results, recipe box state, panel visibility or selected tab resends the whole
    // state to the listener; a change to filterState alone does not restart this effect.
    LaunchedEffect(uiState.dataState, uiState.recipeBox, isFilterPanelOpen, uiState.selectedTab) {
        quickFilterListener.onSearchStateChanged(uiState, filterState)
    }
    // Set by SearchBar's focus callback and drives the back handler, the hiding of results from
    // accessibility and the overlay.
    val isSearchFocused = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val resources = LocalResources.current
    // Remembered so the same requester stays attached to SearchBar; overlay focus requests are
    // routed to it below.
    val focusRequester = remember { FocusRequester() }
    // Clears focus when the filter sheet opens; closing the sheet restarts the effect but leaves
    // focus alone.
    LaunchedEffect(isFilterPanelOpen) {
        if (filterState.isSheetOpen) {
            focusManager.clearFocus()
        }
    }
    // Collects for the whole time the page is composed; each emission from the overlay moves focus
    // into the search bar.
    LaunchedEffect(Unit) {
        searchOverlay.focusRequests.collect { focusRequester.requestFocus() }
    }
    // While the field is focused, Back only clears focus; otherwise this handler is disabled and
    // Back reaches whatever handler sits below it.
    BackHandler(enabled = isSearchFocused.value) {
        focusManager.clearFocus()
    }
    // The key is a Boolean, so the effect restarts only when listening starts or stops, not on
    // every transcript update; it re-reads the status before clearing focus.
    LaunchedEffect(voiceStatus is VoiceStatus.Listening) {
        if (searchVoice.status is VoiceStatus.Listening) {
            focusManager.clearFocus()
        }
    }
    val snackbarHostState = remember { SnackbarHostState() }
    // Null unless listening; each distinct non-null transcript is forwarded to the voice handler
    // once.
    val transcript = (voiceStatus as? VoiceStatus.Listening)?.transcript
    LaunchedEffect(transcript) {
        if (transcript != null) {
            searchVoice.onTranscript(transcript)
        }
    }
    // Keyed on the voice object itself, so it runs again only when a non-equal instance is passed
    // in; if it carries an error message resource, focus is cleared and the message is shown as a
    // snackbar.
    LaunchedEffect(searchVoice) {
        searchVoice.errorMessage?.let { messageRes ->
            focusManager.clearFocus()
            // Resolved through Resources because this runs in a coroutine, where stringResource
            // cannot be called.
            snackbarHostState.showSnackbar(resources.getString(messageRes))
        }
    }
    // The bar sits at the top and the Box below takes all remaining height through its weight.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
    ) {
        // Arguments are passed by position, so their order must match SearchBar's parameter list.
        SearchBar(
            uiState.query,
            onQueryChange,
            onSearch,
            onClearQuery,
            { focused -> isSearchFocused.value = focused },
            voiceStatus is VoiceStatus.Listening,
            searchVoice.onMicClick,
            Modifier.padding(vertical = 8.dp),
            focusRequester,
        )
        // Children are stacked in declaration order, so the overlay draws over the results and the
        // snackbar over both.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .then(
                        // Results are hidden from accessibility while the search field is focused.
                        if (isSearchFocused.value) {
                            // An empty clearAndSetSemantics block removes all semantics of the
                            // descendants, so screen readers skip the results underneath the
                            // overlay.
                            Modifier.clearAndSetSemantics { }
                        } else {
                            Modifier
                        }
                    )
            ) {
                // The filter bar is hidden on the landing state and on no results with no
                // removable tags; with one removable tag it stays, so that tag can still be
                // removed. It is disabled while loading.
                val hideFilterBar = uiState.dataState is SearchResultsState.NoResults &&
                    filterState.removableTags.isEmpty()
                if (uiState.dataState !is SearchResultsState.Initial && !hideFilterBar) {
                    GroupedQuickFilterBar(
                        modifier = Modifier.padding(top = 4.dp),
                        filterState = filterState,
                        tagsType = DefaultTagsType.Search,
                        listener = quickFilterListener,
                        enabled = uiState.dataState !is SearchResultsState.Loading,
                        onFilterButtonClick = onFilterButtonClick,
                        onTagClick = onTagClick,
                    )
                }
                val allTabResults = uiState.dataState
                // Tabs need AI features, recipe box results and loaded main results; a sort reload
                // with results keeps them, while a sort reload with no results hides them,
                // matching the spinner shown for that case below.
                val showTabs = uiState.aiFeaturesEnabled && uiState.recipeBoxHasResults &&
                    allTabResults is SearchResultsState.Loaded &&
                    (!allTabResults.isReloadingForSort || allTabResults.hasResults)
                if (showTabs) {
                    // Null unless the recipe box has loaded, in which case the tab shows no count.
                    val recipeBoxCount = (uiState.recipeBox as? SearchLoadState.Loaded)?.model?.totalCount
                    SearchTabs(
                        selectedTab = uiState.selectedTab,
                        selectedTabItemCount = recipeBoxCount,
                        onSelectSearchTab = onSelectSearchTab,
                        modifier = DismissibleModifier(
                            Modifier.padding(top = 8.dp),
                            searchAnalytics.onTabRowRendered,
                        ),
                    )
                }
                when (uiState.selectedTab) {
                    SearchTab.ALL -> {
                        when (val resultsState = uiState.dataState) {
                            SearchResultsState.Initial -> {
                                // The landing list uses the caller's list state, so its scroll
                                // position is kept outside this composable.
                                LazyColumn(
                                    modifier = Modifier.fillMaxSize(),
                                    state = landingListState,
                                ) {
                                    searchLandingContent(
                                        uiState,
                                        landingPagerState,
                                        landingCarouselState,
                                        landingListState,
                                        onLandingItemClick,
                                    )
                                }
                            }
                            SearchResultsState.Loading -> {
                                LoadingContent(Modifier.fillMaxSize())
                            }
                            is SearchResultsState.Loaded -> {
                                // With AI features on, an idle recipe box and no recipe box
                                // results yet, a spinner is shown instead of the grid.
                                val isWaitingForRecipeBox = uiState.aiFeaturesEnabled &&
                                    uiState.recipeBox is SearchLoadState.Idle &&
                                    !uiState.recipeBoxHasResults
                                // && binds tighter than ||, so this reads as (sort reload with no
                                // results) or waiting for the recipe box.
                                if (resultsState.isReloadingForSort && !resultsState.hasResults ||
                                    isWaitingForRecipeBox
                                ) {
                                    LoadingContent(Modifier.fillMaxSize())
                                } else if (resultsState.grid is GridUnavailable) {
                                    SearchErrorMessage()
                                } else {
                                    // Recipe box matches are only shown inline when there is no recipe box tab.
                                    val recipeBoxResults =
                                        (uiState.recipeBox as? SearchLoadState.Loaded)?.model?.let { results ->
                                            if (uiState.aiFeaturesEnabled || results.recipes.isEmpty()) {
                                                null
                                            } else {
                                                results
                                            }
                                        }
                                    LoadedContent(
                                        loadedState = resultsState,
                                        currentSortBy = uiState.selectedSort,
                                        onSortByChanged = { sort -> quickFilterListener.onSortSelected(sort) },
                                        recipeBoxSearchDomainModel = recipeBoxResults,
                                        gridState = gridState,
                                        onRecipeBoxClick = onViewRecipeBoxResults,
                                        onRecipeClicked = onRecipeClicked,
                                        onCollectionSelect = onCollectionSelect,
                                        onSaveRecipeClicked = onSaveRecipeClicked,
                                        onFeedbackClicked = onFeedbackClicked,
                                        onFeedbackDismissed = onFeedbackDismissed,
                                        searchAnalytics = searchAnalytics,
                                        onLoadNextPage = onLoadNextPage,
                                    )
                                }
                            }
                            SearchResultsState.NoResults -> {
                                NoResults(query = uiState.query)
                            }
                            is SearchResultsState.Error -> {
                                // Only a connection error code shows the offline message; any
                                // other code, or a null error, shows the generic error.
                                if (uiState.error?.code == DomainErrorCodes.CONNECTION_ERROR) {
                                    OfflineMessage(stringResource(R.string.search_offline))
                                } else {
                                    SearchErrorMessage()
                                }
                            }
                        }
                    }
                    // A sort change first requests a jump to the top, which is applied on the next
                    // layout without suspending, and then reports the new sort.
                    SearchTab.RECIPE_BOX -> {
                        RecipeBoxTabContent(
                            loadState = uiState.recipeBox,
                            query = uiState.query,
                            currentSortBy = uiState.recipeBoxSort,
                            onSortByChanged = { sort ->
                                recipeBoxGridState.requestScrollToItem(0)
                                onRecipeBoxSortChanged(sort)
                            },
                            onRecipeClicked = onRecipeClicked,
                            onSaveClicked = onSaveRecipeClicked,
                            onLoadNextPage = onLoadNextRecipeBoxPage,
                            gridState = recipeBoxGridState,
                        )
                    }
                }
            }
            // The overlay covers the results only while the field is focused; its dismiss action
            // clears focus, which in turn hides it.
            if (isSearchFocused.value) {
                SearchOverlayContent(
                    Modifier.fillMaxSize(),
                    uiState.query,
                    searchOverlay,
                    { focusManager.clearFocus() },
                )
            }
            // Declared last so snackbars draw above the overlay and the results.
            SnackbarContainer(insets = snackbarInsets()) {
                SnackbarHost(snackbarHostState)
            }
        }
    }
}

@Composable
internal fun SearchErrorMessage(modifier: Modifier = Modifier) {
    // The caller's modifier is applied before fillMaxSize and padding, so the message is centered
    // in whatever space it gets.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.search_error),
            color = AppTheme.colors.contentPrimary,
            style = AppTheme.typography.label,
        )
    }
}

@Composable
internal fun SearchResultsHeader(
    resultsCount: Int,
    isShowingAllResults: Boolean,
    currentSortBy: SearchResultsSort,
    onSortByChanged: (SearchResultsSort) -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth(),
    isLoading: Boolean = false,
) {
    val loadingMessage = stringResource(R.string.search_loading_results)
    Row(
        modifier = modifier.padding(top = 12.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Counts above 300 are shown as 300 with a capped wording: 450 selects a capped plural and
        // shows 300, while 120 selects an uncapped plural and shows 120. The all-results flag
        // picks between the two pairs of plurals.
        val isResultsCapped = resultsCount > 300
        val cappedResultsCount = minOf(resultsCount, 300)
        val resultsStringRes = when {
            isShowingAllResults && isResultsCapped -> R.plurals.search_all_results_capped
            isShowingAllResults -> R.plurals.search_all_results
            isResultsCapped -> R.plurals.search_results_capped
            else -> R.plurals.search_results
        }
        // The count both selects the plural form and fills the format argument.
        Text(
            text = pluralStringResource(resultsStringRes, cappedResultsCount, cappedResultsCount),
            modifier = Modifier
                .weight(1f)
                .semantics {
                    // While loading, the text's accessible description is replaced by the loading
                    // message, so the count is not announced.
                    if (isLoading) {
                        contentDescription = loadingMessage
                    }
                },
            color = AppTheme.colors.contentPrimary,
            style = if (isShowingAllResults) {
                allResultsTitleStyle()
            } else {
                AppTheme.typography.body
            },
        )

        // The sort button appears only when there are at least two results.
        if (resultsCount >= 2) {
            SortButton(
                selectedSort = currentSortBy,
                onSortByChanged = onSortByChanged,
            )
        }
    }
}

@Composable
fun LoadingResults(modifier: Modifier = Modifier) {
    // The spinner gets an accessible description because the indicator alone has none.
    val message = stringResource(R.string.search_loading_results)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp)
            .semantics {
                contentDescription = message
            },
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = AppTheme.colors.contentPrimary)
    }
}

@Composable
fun SortButton(
    selectedSort: SearchResultsSort,
    onSortByChanged: (SearchResultsSort) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each SortButton holds its own open or closed menu state.
    val expanded = remember { mutableStateOf(false) }
    val currentSortLabel = stringResource(selectedSort.sortLabelRes)
    // Relevance shows a generic sort label on the button; any other sort shows its own label.
    val buttonLabel = when (selectedSort) {
        SearchResultsSort.RELEVANCE -> stringResource(R.string.search_sort_entry)
        else -> currentSortLabel
    }
    // Whatever the button shows, the state description always names the current sort.
    val announcePresentSortFormat = stringResource(R.string.search_sort_state, currentSortLabel)
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .clickable(role = Role.Button) { expanded.value = true }
                .semantics(mergeDescendants = true) {
                    contentDescription = buttonLabel
                    stateDescription = announcePresentSortFormat
                }
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_sort),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppTheme.colors.contentPrimary,
            )
            Text(
                text = buttonLabel,
                color = AppTheme.colors.contentPrimary,
                style = AppTheme.typography.label,
            )
        }
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier
                .background(AppTheme.colors.menuBackground, RectangleShape)
                .widthIn(min = 180.dp),
        ) {
            // Every sort entry is listed; picking the current one only closes the menu, while any
            // other also reports the change.
            SearchResultsSort.entries.forEach { sort ->
                DropdownMenuItem(
                    text = { Text(stringResource(sort.sortLabelRes)) },
                    onClick = {
                        expanded.value = false
                        if (sort != selectedSort) {
                            onSortByChanged(sort)
                        }
                    },
                )
            }
        }
    }
}

@Composable
fun LoadedContent(
    loadedState: SearchResultsState.Loaded,
    currentSortBy: SearchResultsSort,
    onSortByChanged: (SearchResultsSort) -> Unit,
    recipeBoxSearchDomainModel: RecipeBoxSearchDomainModel?,
    gridState: LazyGridState,
    onRecipeBoxClick: (String) -> Unit,
    onRecipeClicked: (ReferredRecipeCard, Int) -> Unit,
    onCollectionSelect: (CollectionSearchResultItem) -> Unit,
    onSaveRecipeClicked: (ReferredRecipeCard, Int) -> Unit,
    onFeedbackClicked: (FeedbackVerdict) -> Unit,
    onFeedbackDismissed: (FeedbackVerdict) -> Unit,
    searchAnalytics: SearchAnalytics,
    onLoadNextPage: () -> Unit,
) {
    // The key lambda is remembered so the grid receives the same instance across recompositions;
    // items are keyed by recipe id.
    val recipeKey = remember { { recipe: ReferredRecipeCard -> recipe.recipeId } }
    // Paging runs only when the grid is available, no sort reload is in progress and another page
    // exists.
    if (loadedState.grid !is GridUnavailable && !loadedState.isReloadingForSort && loadedState.hasNextPage) {
        // Requests the next page once the end of the grid is reached.
        LaunchedEffect(gridState, loadedState.endCursor) {
            // distinctUntilChanged with the filter emits once each time the grid reaches its end.
            // The effect restarts on each new end cursor, and the new flow emits the current value
            // first, so if a new page still does not fill the viewport the next page is requested
            // immediately.
            snapshotFlow { !gridState.canScrollForward }
                .distinctUntilChanged()
                .filter { it }
                .collect { onLoadNextPage() }
        }
    }

    // Adaptive cells fit as many columns of at least 160dp as the width allows; 328dp of usable
    // width with 8dp spacing gives two columns.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(160.dp),
        state = gridState,
        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Arguments are passed by position, so their order must match loadedResultsContent's
        // parameter list.
        loadedResultsContent(
            loadedState,
            recipeKey,
            onRecipeClicked,
            onSaveRecipeClicked,
            onFeedbackClicked,
            onFeedbackDismissed,
            searchAnalytics,
            recipeBoxSearchDomainModel,
            onRecipeBoxClick,
            currentSortBy,
            onSortByChanged,
            onCollectionSelect,
        )
    }
}

@Composable
fun NoResults(modifier: Modifier = Modifier, query: String) {
    Column(
        modifier = modifier.padding(16.dp)
    ) {
        Text(
            text = buildAnnotatedString {
                // The label is followed by a space and the query in bold; an empty query leaves
                // only the label and the space.
                append(stringResource(id = R.string.no_results) + " ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(query)
                }
            },
            modifier = Modifier.padding(top = 20.dp, bottom = 12.dp),
            color = AppTheme.colors.contentPrimary,
            style = AppTheme.typography.body,
        )
        Text(
            text = stringResource(id = R.string.no_results_description),
            color = AppTheme.colors.contentSecondary,
            style = AppTheme.typography.body,
        )
    }
}

@Composable
fun RecipeBoxTabContent(
    loadState: SearchLoadState,
    query: String,
    currentSortBy: SearchResultsSort,
    onSortByChanged: (SearchResultsSort) -> Unit,
    onRecipeClicked: (ReferredRecipeCard, Int) -> Unit,
    onSaveClicked: (ReferredRecipeCard, Int) -> Unit,
    onLoadNextPage: () -> Unit,
    modifier: Modifier = Modifier,
    gridState: LazyGridState,
) {
    // Idle and Loading both show the spinner, so nothing else appears before the recipe box search
    // has started.
    when (loadState) {
        is SearchLoadState.Loading, is SearchLoadState.Idle -> {
            LoadingContent(modifier.fillMaxSize())
        }
        is SearchLoadState.Failed -> {
            SearchErrorMessage(modifier = modifier)
        }
        is SearchLoadState.Loaded -> {
            val results = loadState.model
            val recipes = results.recipes
            val nextPage = results.nextPage
            // A loaded but empty result shows the recipe box no-results view instead of an empty
            // grid.
            if (recipes.isEmpty()) {
                RecipeBoxNoResults(modifier.fillMaxSize(), query, false)
            } else {
                // Paging runs only while a next page exists; keying on it restarts the watch for
                // each page, and as above a short page that does not fill the viewport requests
                // the next one at once.
                if (nextPage != null) {
                    // Requests the next page once the end of the grid is reached.
                    LaunchedEffect(gridState, nextPage) {
                        snapshotFlow { !gridState.canScrollForward }
                            .distinctUntilChanged()
                            .filter { it }
                            .collect { onLoadNextPage() }
                    }
                }
                // The caller's modifier applies to this grid; the spinner and the empty view get
                // it with fillMaxSize added.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(160.dp),
                    modifier = modifier,
                    state = gridState,
                    contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    recipeBoxResultsContent(
                        results,
                        currentSortBy,
                        onSortByChanged,
                        onSaveClicked,
                        onRecipeClicked,
                    )
                }
            }
        }
    }
}

@Composable
fun TabItem(
    text: AnnotatedString,
    selected: Boolean,
    onSelectSearchTab: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Minimum intrinsic width sizes the column to its text, so the full-width underline below
    // matches the label plus padding; the null indication removes the press ripple.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Min)
            .selectable(
                selected = selected,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = true,
                role = Role.Tab,
                onClick = onSelectSearchTab,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Font size and letter spacing for tab labels come from the shared text metrics.
        val metrics = textMetrics()
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = AppTheme.colors.contentPrimary,
            style = AppTheme.typography.body.copy(
                fontSize = metrics.tabFontSize,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                letterSpacing = metrics.tabLetterSpacing,
            ),
        )
        // A transparent indicator on unselected tabs keeps every tab the same height, so the row
        // does not shift when the selection changes.
        Spacer(modifier = Modifier.height(12.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(3.dp)
                .background(
                    if (selected) AppTheme.colors.accent else Color.Transparent,
                    RectangleShape,
                )
        )
    }
}

@Composable
fun SearchTabs(
    selectedTab: SearchTab,
    selectedTabItemCount: Int?,
    onSelectSearchTab: (SearchTab) -> Unit,
    modifier: Modifier,
) {
    // The 1dp divider is declared first and aligned to the bottom, so the selected tab's 3dp
    // indicator draws over it.
    Box(modifier = modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .height(1.dp)
                .background(AppTheme.colors.divider, RectangleShape)
        )
        Row(
            modifier = Modifier
                .padding(start = 22.dp)
                .selectableGroup(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            val allTabName = AnnotatedString(stringResource(id = R.string.search_tab_all))
            TabItem(
                allTabName,
                selectedTab == SearchTab.ALL,
                onSelectSearchTab = { onSelectSearchTab(SearchTab.ALL) }
            )
            // The count goes on the recipe box tab whichever tab is selected; a count of 12
            // appends a space and "12" in the secondary color.
            val recipeBoxTabName = buildAnnotatedString {
                append(stringResource(id = R.string.search_tab_recipe_box))
                if (selectedTabItemCount != null) {
                    append(" ")
                    withStyle(SpanStyle(color = AppTheme.colors.contentSecondary)) {
                        append(selectedTabItemCount.toString())
                    }
                }
            }
            TabItem(
                recipeBoxTabName,
                selectedTab == SearchTab.RECIPE_BOX,
                onSelectSearchTab = { onSelectSearchTab(SearchTab.RECIPE_BOX) }
            )
        }
    }
}

/**
 * Adds a header row and, depending on the section content, a spinner row or one row holding all
 * section items; an empty section shows only its header.
 */
fun LazyGridScope.searchSection(
    section: Carousel,
    onRecipeClicked: (ReferredRecipeCard, Int) -> Unit,
    onSaveRecipeClicked: (ReferredRecipeCard, Int) -> Unit,
    searchAnalytics: SearchAnalytics,
) {
    // maxLineSpan is the grid's column count, so every item here takes a whole row.
    val fullLineSpan: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }
    item(span = fullLineSpan) {
        SearchSectionHeader(section)
    }
    when (val content = section.content) {
        SectionContent.Loading -> {
            item(span = fullLineSpan) {
                LoadingResults()
            }
        }
        is SectionContent.Loaded -> {
            item(span = fullLineSpan) {
                SearchSectionItems(content, searchAnalytics, section, onSaveRecipeClicked, onRecipeClicked)
            }
        }
        SectionContent.Empty -> Unit
    }
}
