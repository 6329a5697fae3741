/*
 * Draws the collection folder screen from a CollectionFolderState that the caller owns. The screen
 * reports sort choices back as CollectionFolderAction values through onSortSelected, and it opens
 * recipes itself through navigateToScreen. The body shows one of four views in a fixed order:
 * loaded results win over the offline message, and the offline message wins over an error.
 */
package com.peltador.cooking.navigation.fragments

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.cooking.R
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderAction
import com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderDataState
import com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderState
import com.peltador.cooking.viewmodel.collectionFolder.RecipeCollectionSortingUI
import unnamed.RealCard
import unnamed.navigateToScreen

/**
 * The collection screen: a back button, the collection's name and summary, its sort choices and
 * its recipes (name and byline); a recipe opens the recipe. Offline, a folder not yet loaded shows
 * the offline message.
 */
@Composable
internal fun CollectionFolderScreen(
    state: CollectionFolderState,
    onBackClick: () -> Unit,
    onSortSelected: (CollectionFolderAction) -> Unit,
) {
    // This is null outside an activity; recipe taps then do nothing.
    val activity = LocalActivity.current
    val data = state.dataState
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onBackClick) { Text(stringResource(R.string.collection_folder_back)) }
        when {
            data is CollectionFolderDataState.Results -> LazyColumn(Modifier.fillMaxWidth()) {
                val folder = data.collectionFolderData
                item {
                    Text(folder.name, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
                    // An empty summary adds no line, so no padded blank gap appears under the
                    // name.
                    if (folder.summary.isNotEmpty()) Text(folder.summary, Modifier.padding(horizontal = 16.dp))
                    Row(Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.collection_folder_sort_by), Modifier.padding(end = 8.dp))
                        // Each option becomes one chip, marked selected when it equals
                        // state.sorting. A tap only sends SortOptionSelected, so the mark moves
                        // only after the caller's state changes.
                        state.sortOptions.forEach { option ->
                            FilterChip(
                                selected = option == state.sorting,
                                onClick = { onSortSelected(CollectionFolderAction.SortOptionSelected(option)) },
                                label = { Text(stringResource(option.label())) },
                                modifier = Modifier.padding(end = 4.dp),
                            )
                        }
                    }
                }
                // Only RealCard entries become rows; any other item type in folder.items is left
                // out of the list.
                items(folder.items.filterIsInstance<RealCard>()) { card ->
                    Column(
                        Modifier.fillMaxWidth()
                            .clickable { if (activity != null) navigateToScreen(activity, RecipeDetailScreen(card.recipeId)) }
                            .padding(16.dp),
                    ) {
                        Text(card.name, style = MaterialTheme.typography.titleMedium)
                        if (card.byline.isNotEmpty()) Text(card.byline)
                    }
                }
            }
            !state.isConnected -> Text(stringResource(R.string.offline_could_not_load_collection), Modifier.padding(16.dp))
            data is CollectionFolderDataState.Error ->
                Text(stringResource(R.string.collection_folder_error), Modifier.padding(16.dp))
            else -> Text(stringResource(R.string.collection_folder_loading), Modifier.padding(16.dp))
        }
    }
}

/** The words a sort choice shows. */
private fun RecipeCollectionSortingUI.label(): Int = when (this) {
    // The when covers each enum value with no else branch, so a new sorting value will not compile
    // until it gets a label here. The curated choice has its own string, while the other three
    // reuse the search screen's sort strings.
    RecipeCollectionSortingUI.EDITORIALLY_CURATED -> R.string.collection_folder_sort_curated
    RecipeCollectionSortingUI.HIGHEST_RATED -> R.string.search_result_sort_by_highest_rated
    RecipeCollectionSortingUI.QUICKEST -> R.string.search_result_sort_by_quickest
    RecipeCollectionSortingUI.MOST_RECENT -> R.string.search_result_sort_by_most_recent
}
