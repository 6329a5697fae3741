package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.cooking.R
import com.peltador.cooking.network.models.recipebox.RecipeBoxRecipe
import com.peltador.cooking.schema.domain.model.FeedbackVerdict
import com.peltador.cooking.schema.domain.model.SearchResultsSort
import com.peltador.cooking.search.Carousel
import com.peltador.cooking.search.DisplayState
import com.peltador.cooking.search.GridLoaded
import com.peltador.cooking.search.SearchResultsState
import com.peltador.cooking.search.SearchUiState
import com.peltador.cooking.search.SectionContent
import com.peltador.cooking.search.ui.SearchResultsHeader
import com.peltador.cooking.search.ui.searchSection

// The search page's parts that SearchResultsPage (search/ui/SearchResultsPageKt.kt) calls.

/** A sort's label, as the sort menus show it. */
@get:StringRes
val SearchResultsSort.sortLabelRes: Int
    get() = when (this) {
        SearchResultsSort.RELEVANCE -> R.string.search_sort_best_match
        SearchResultsSort.RATING -> R.string.search_sort_highest_rated
        SearchResultsSort.QUICKEST -> R.string.search_sort_quickest
        SearchResultsSort.FIRST_PUBLISHED -> R.string.search_sort_first_published
    }

/** Whether the loaded grid holds any result. */
val SearchResultsState.Loaded.hasResults: Boolean
    get() = (grid as? GridLoaded)?.page?.items?.isNotEmpty() == true

/** What the search page's filter bar and sort menu report, and the filter state it keeps in step. */
interface QuickFilterListener {
    fun onSortOptionsChanged(sortOptions: List<com.peltador.cooking.features.filters.ui.util.SortOption>, sort: SearchResultsSort)
    fun onFiltersReset(filterState: RecipeBoxTags)
    fun onSearchStateChanged(uiState: SearchUiState, filterState: RecipeBoxTags)
    fun onSortSelected(sort: SearchResultsSort)
}

/** The size and spacing of the results tabs' labels. */
class TextMetrics(val tabFontSize: TextUnit, val tabLetterSpacing: TextUnit)

fun textMetrics(): TextMetrics = TextMetrics(tabFontSize = 15.sp, tabLetterSpacing = 0.25.sp)

/** The results count's style when it counts all results under an AI search's sections. */
@Composable
fun allResultsTitleStyle(): TextStyle = AppTheme.typography.subtitle

/** The snackbar's distance from the page's edges. */
fun snackbarInsets(): PaddingValues = PaddingValues(16.dp)

/** Holds the page's snackbar at the bottom, inside [insets]. */
@Composable
fun BoxScope.SnackbarContainer(insets: PaddingValues, content: @Composable () -> Unit) {
    Box(Modifier.align(Alignment.BottomCenter).padding(insets)) { content() }
}

/**
 * The search field: the query with a search icon, and a clear button while it holds text. The
 * keyboard's search action submits the query and leaves the field, which closes the overlay.
 * [isListening] and [onMicClick] belong to voice input, which needs a speech engine that this
 * build does not have; no microphone button is shown.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    onClearQuery: () -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    isListening: Boolean,
    onMicClick: () -> Unit,
    modifier: Modifier,
    focusRequester: FocusRequester,
) {
    val focusManager = LocalFocusManager.current
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .focusRequester(focusRequester)
            .onFocusChanged { onFocusChanged(it.isFocused) },
        placeholder = { Text(stringResource(R.string.search_placeholder)) },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        trailingIcon = {
            if (query.isNotEmpty()) {
                IconButton(onClick = onClearQuery) {
                    Icon(Icons.Filled.Clear, contentDescription = stringResource(R.string.search_query_clear))
                }
            }
        },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            onSearch()
            focusManager.clearFocus()
        }),
    )
}

/** A spinner in the middle of [modifier]'s space. */
@Composable
fun LoadingContent(modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppTheme.colors.contentPrimary)
    }
}

/** The message shown in place of results while the device is offline. */
@Composable
fun OfflineMessage(message: String) {
    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
        Text(message, color = AppTheme.colors.contentPrimary, style = AppTheme.typography.body)
    }
}

/** The Recipe Box tab's message when the user's saved recipes hold no match for [query]. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RecipeBoxNoResults(modifier: Modifier, query: String, isFiltered: Boolean) {
    Column(modifier.padding(16.dp)) {
        Text(stringResource(R.string.no_results) + " " + query, color = AppTheme.colors.contentPrimary, style = AppTheme.typography.body)
        Text(stringResource(R.string.no_results_description), color = AppTheme.colors.contentSecondary, style = AppTheme.typography.body)
    }
}

/**
 * The search landing page, shown before a search: the landing configuration's sections, which no
 * built source fills, so it shows nothing; the overlay lists the recent searches.
 */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun LazyListScope.searchLandingContent(
    uiState: SearchUiState,
    pagerState: PagerState,
    carouselState: LazyListState,
    listState: LazyListState,
    onLandingItemClick: (String) -> Unit,
) = Unit

/** A recipe's card: its name, byline and cook time; tapping it calls [onClick]. */
@Composable
private fun SearchRecipeCard(recipe: ReferredRecipeCard, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(8.dp)) {
            Text(recipe.recipeModel.name.orEmpty(), fontWeight = FontWeight.Bold, maxLines = 3, overflow = TextOverflow.Ellipsis)
            recipe.recipeModel.byline?.let { Text(it, maxLines = 1, overflow = TextOverflow.Ellipsis) }
            Text(recipe.recipeModel.cookTime, color = AppTheme.colors.contentSecondary, style = AppTheme.typography.label)
        }
    }
}

/** A section's title. */
@Composable
fun SearchSectionHeader(section: Carousel) {
    Text(
        section.descriptor.header,
        modifier = Modifier.padding(top = 12.dp),
        color = AppTheme.colors.contentPrimary,
        style = AppTheme.typography.title,
    )
}

/** A section's recipes in a row; tapping one calls [onRecipeClicked] with it and its place. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SearchSectionItems(
    content: SectionContent.Loaded,
    searchAnalytics: SearchAnalytics,
    section: Carousel,
    onSaveRecipeClicked: (ReferredRecipeCard, Int) -> Unit,
    onRecipeClicked: (ReferredRecipeCard, Int) -> Unit,
) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        itemsIndexed(content.recipes) { index, recipe ->
            SearchRecipeCard(recipe, { onRecipeClicked(recipe, index) }, Modifier.width(180.dp))
        }
    }
}

/** The user's Helpful / Not helpful verdict buttons. */
@Composable
private fun FeedbackButtons(onVerdict: (FeedbackVerdict) -> Unit) {
    Row {
        TextButton(onClick = { onVerdict(FeedbackVerdict.POSITIVE) }) { Text(stringResource(R.string.ai_search_feedback_positive)) }
        TextButton(onClick = { onVerdict(FeedbackVerdict.NEGATIVE) }) { Text(stringResource(R.string.ai_search_feedback_negative)) }
    }
}

/**
 * The loaded results: an AI search's recommended recipe (its title, the recipe, why it was picked,
 * the verdict on it) with the first carousel, or its carousels with the verdict on them; its
 * fan-out queries; the Recipe Box's matches; the count with the sort menu; then the grid of recipes
 * and collections. Recipes that recur across pages are not keyed by [recipeKey], so a repeat does not
 * end the grid.
 */
@Suppress("UNUSED_PARAMETER")
fun LazyGridScope.loadedResultsContent(
    loadedState: SearchResultsState.Loaded,
    recipeKey: (ReferredRecipeCard) -> Long,
    onRecipeClicked: (ReferredRecipeCard, Int) -> Unit,
    onSaveRecipeClicked: (ReferredRecipeCard, Int) -> Unit,
    onFeedbackClicked: (FeedbackVerdict) -> Unit,
    onFeedbackDismissed: (FeedbackVerdict) -> Unit,
    searchAnalytics: SearchAnalytics,
    recipeBoxSearchDomainModel: RecipeBoxSearchDomainModel?,
    onRecipeBoxClick: (String) -> Unit,
    currentSortBy: SearchResultsSort,
    onSortByChanged: (SearchResultsSort) -> Unit,
    onCollectionSelect: (CollectionSearchResultItem) -> Unit,
) {
    val fullLineSpan: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }
    val display = loadedState.toDisplayState()
    when (display) {
        is DisplayState.Recommended -> {
            val recommendation = display.recommendationResponse
            item(span = fullLineSpan) {
                Column {
                    Text(
                        recommendation.recipeTitle ?: stringResource(R.string.ai_search_section_top_pick),
                        color = AppTheme.colors.contentPrimary,
                        style = AppTheme.typography.title,
                    )
                    SearchRecipeCard(recommendation.recommendedRecipe, { onRecipeClicked(recommendation.recommendedRecipe, 0) })
                    recommendation.rationale?.let { Text(it, style = AppTheme.typography.body) }
                    FeedbackButtons(onFeedbackClicked)
                }
            }
            display.guideRail?.let { searchSection(it, onRecipeClicked, onSaveRecipeClicked, searchAnalytics) }
        }
        is DisplayState.CarouselList -> {
            display.carousels.forEach { searchSection(it, onRecipeClicked, onSaveRecipeClicked, searchAnalytics) }
            item(span = fullLineSpan) { FeedbackButtons(onFeedbackDismissed) }
        }
        else -> Unit
    }
    itemsIndexed(loadedState.fanOutQueries, span = { _, _ -> GridItemSpan(maxLineSpan) }) { index, query ->
        Text(
            query,
            modifier = Modifier.fillMaxWidth().clickable { searchAnalytics.onKeepExploringTapped(query, index) }.padding(vertical = 8.dp),
            color = AppTheme.colors.accent,
            style = AppTheme.typography.subtitle,
        )
    }
    recipeBoxSearchDomainModel?.let { recipeBox ->
        item(span = fullLineSpan) {
            Text(
                stringResource(R.string.search_recipe_box_matches, recipeBox.totalCount ?: recipeBox.recipes.size),
                modifier = Modifier.fillMaxWidth().clickable { onRecipeBoxClick(recipeBox.query) }.padding(vertical = 8.dp),
                color = AppTheme.colors.contentPrimary,
                style = AppTheme.typography.body,
            )
        }
    }
    val page = (loadedState.grid as? GridLoaded)?.page ?: return
    item(span = fullLineSpan) {
        SearchResultsHeader(
            resultsCount = loadedState.reloadingTotalCount ?: page.totalCount,
            isShowingAllResults = display !is DisplayState.Hidden,
            currentSortBy = currentSortBy,
            onSortByChanged = onSortByChanged,
            isLoading = loadedState.isReloadingForSort,
        )
    }
    val recipes = page.items.filterIsInstance<RecipeSearchResultItem>().map { it.recipe }
    itemsIndexed(page.items) { _, item ->
        when (item) {
            is RecipeSearchResultItem -> SearchRecipeCard(item.recipe, { onRecipeClicked(item.recipe, recipes.indexOf(item.recipe)) })
            is CollectionSearchResultItem -> Card(Modifier.fillMaxWidth().clickable { onCollectionSelect(item) }) {
                Column(Modifier.padding(8.dp)) {
                    Text(item.title, fontWeight = FontWeight.Bold, maxLines = 3, overflow = TextOverflow.Ellipsis)
                    Text(item.headerText, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}

/** The Recipe Box tab's results: their count with the sort menu, then the saved recipes that match. */
@Suppress("UNUSED_PARAMETER")
fun LazyGridScope.recipeBoxResultsContent(
    results: RecipeBoxSearchDomainModel,
    currentSortBy: SearchResultsSort,
    onSortByChanged: (SearchResultsSort) -> Unit,
    onSaveClicked: (ReferredRecipeCard, Int) -> Unit,
    onRecipeClicked: (ReferredRecipeCard, Int) -> Unit,
) {
    item(span = { GridItemSpan(maxLineSpan) }) {
        SearchResultsHeader(
            resultsCount = results.totalCount ?: results.recipes.size,
            isShowingAllResults = false,
            currentSortBy = currentSortBy,
            onSortByChanged = onSortByChanged,
        )
    }
    itemsIndexed(results.recipes) { index, recipe ->
        val card = recipe.toRecipeCard()
        SearchRecipeCard(card, { onRecipeClicked(card, index) })
    }
}

/** A saved recipe as a recipe card. */
private fun RecipeBoxRecipe.toRecipeCard(): ReferredRecipeCard = ReferredRecipeCard(
    referralInfoHolder = ReferralInfoHolder(id),
    recipeModel = RecipeCardModel(id, name, byline, "", avg_rating, num_ratings, null, has_video, url, uuid),
    source = 0,
)
