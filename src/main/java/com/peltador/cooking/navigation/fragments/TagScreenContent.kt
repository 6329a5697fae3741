package com.peltador.cooking.navigation.fragments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.peltador.cooking.R
import com.peltador.cooking.common.models.asTagUrl
import com.peltador.cooking.features.topics.tag.CapitalizeFirstChar
import com.peltador.cooking.schema.datasource.TopicGridSort
import unnamed.AdVisibility
import unnamed.FilterViewModel
import unnamed.PillRemoved
import unnamed.RealCard
import unnamed.RecipeBoxFilterBar
import unnamed.RecipeBoxTags
import unnamed.TagCallbacks
import unnamed.TagState
import unnamed.TopicGridMeta

/**
 * The tag screen: a back and a share button, the tag's name and recipe count, its sort choices and
 * its filter bar (the Filters button opens the filters sheet; a chip per applied filter, which a tap
 * removes), its recipes (name and byline), paged as the list scrolls, with an ad slot after the 6th
 * recipe and every 12th after it; a recipe opens the recipe. A grid that could not load shows the
 * error message and a retry.
 */
@Composable
internal fun TagScreenContent(
    state: TagState,
    gridMeta: TopicGridMeta,
    filterUiState: RecipeBoxTags,
    filtersViewModel: FilterViewModel,
    recipes: LazyPagingItems<RealCard>,
    tagCallbacks: TagCallbacks,
    ads: List<AdVisibility>,
    modifier: Modifier = Modifier,
) {
    val tagName = state.tagName.orEmpty()
    Column(modifier.fillMaxSize()) {
        Row {
            TextButton(onClick = tagCallbacks.onBackClick) { Text(stringResource(R.string.collection_folder_back)) }
            TextButton(onClick = { tagCallbacks.onShareClick(tagName, tagName.asTagUrl().toString()) }) {
                Text(stringResource(R.string.share_tag))
            }
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            item {
                // Each '-' piece of the tag capitalised, as the first commit's tag display title (TagDisplayTitle) does.
                Text(tagName.split('-').joinToString("-", transform = CapitalizeFirstChar), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
                gridMeta.totalCount?.let { Text(stringResource(R.string.tag_recipe_count, it), Modifier.padding(horizontal = 16.dp)) }
                Row(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.search_result_sort_by), Modifier.padding(end = 8.dp))
                    TopicGridSort.entries.forEach { sort ->
                        FilterChip(
                            selected = sort == state.sort,
                            onClick = { tagCallbacks.onSetSort(sort) },
                            label = { Text(stringResource(sort.label())) },
                            modifier = Modifier.padding(end = 4.dp),
                        )
                    }
                }
                RecipeBoxFilterBar(Modifier.padding(horizontal = 16.dp), filterUiState.removableTags, tagCallbacks.onShowFilterSheet) { tag ->
                    filtersViewModel.submitAction(PillRemoved(tag.id))
                }
            }
            items(recipes.itemCount) { index ->
                recipes[index]?.let { card ->
                    Column(Modifier.fillMaxWidth().clickable { tagCallbacks.onTapCard(card) }.padding(16.dp)) {
                        Text(card.name, style = MaterialTheme.typography.titleMedium)
                        if (card.byline.isNotEmpty()) Text(card.byline)
                    }
                }
                // As the collection folder places them: ad 0 after the card at index 5, then one every twelfth card,
                // never after the last card; a slot shows only an ad that loaded.
                val adIndex = if (index >= 5 && (index - 5) % 12 == 0) (index - 5) / 12 else null
                val ad = adIndex?.takeIf { index < recipes.itemCount - 1 }?.let(ads::getOrNull)
                AdSlot(ad)
            }
            item {
                when {
                    recipes.loadState.refresh is LoadState.Error && recipes.itemCount == 0 -> Column(Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.tag_grid_error))
                        TextButton(onClick = tagCallbacks.onRefresh) { Text(stringResource(R.string.tag_grid_retry)) }
                    }
                    recipes.loadState.refresh is LoadState.Loading && recipes.itemCount == 0 ->
                        Text(stringResource(R.string.collection_folder_loading), Modifier.padding(16.dp))
                }
            }
        }
    }
}

/** The words a sort choice shows. */
/** An ad slot: the ad's view once the ad server filled it, else nothing. */
@Composable
internal fun AdSlot(ad: AdVisibility?) {
    ((ad as? AdVisibility.Visible)?.adView as? android.view.View)?.let { view -> AndroidView({ view }, Modifier.fillMaxWidth()) }
}

private fun TopicGridSort.label(): Int = when (this) {
    TopicGridSort.BEST_MATCH -> R.string.search_result_sort_by_best_match
    TopicGridSort.HIGHEST_RATED -> R.string.search_result_sort_by_highest_rated
    TopicGridSort.MOST_RECENT -> R.string.search_result_sort_by_most_recent
    TopicGridSort.QUICKEST -> R.string.search_result_sort_by_quickest
}
