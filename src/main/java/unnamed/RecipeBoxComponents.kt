/*
 * Draws the recipe box tab in Compose: its header, the folder row, recipe cards, the recipe count,
 * the sort menu and the filter bar. Each composable takes its data as parameters and reports taps
 * only through the callbacks it is given. The caller therefore owns all state except the sort
 * menu's open flag, which RecipeBoxSortMenu remembers itself. Folder cards and the count text
 * share one plural string for recipe counts.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.peltador.cooking.R
import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.network.models.recipebox.RecipeBoxRecipe
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeFolderStatus
import com.peltador.cooking.recipebox.domain.RecipeBoxSort

/** The recipe box tab's title, with its search and settings buttons. */
@Composable
fun RecipeBoxTopBar(modifier: Modifier, onSearch: () -> Unit, onSettings: () -> Unit) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.recipe_box), fontWeight = FontWeight.Bold)
        // The weighted Spacer takes up the leftover width and pushes both icon buttons to the end
        // of the row.
        Spacer(Modifier.weight(1f))
        IconButton(onClick = onSearch) {
            Icon(Icons.Filled.Search, stringResource(R.string.recipe_box_search))
        }
        IconButton(onClick = onSettings) {
            Icon(Icons.Filled.Settings, stringResource(R.string.recipe_box_settings))
        }
    }
}

/**
 * The user's folders as a row of cards after a new-folder card, under a title with a see-all
 * button; the share promo shows above the row while showSharePromo holds.
 */
@Composable
fun FolderCarousel(
    modifier: Modifier,
    state: OrganizeRecipeState,
    showSharePromo: Boolean,
    onDismissSharePromo: () -> Unit,
    onCreateFolder: () -> Unit,
    onFolderClick: (RecipeOrganizerFolderDomainModel) -> Unit,
    onSeeAll: () -> Unit,
) {
    Column(modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.your_folders), fontWeight = FontWeight.Bold)
            Spacer(Modifier.weight(1f))
            TextButton(onClick = onSeeAll) { Text(stringResource(R.string.your_folders_see_all_description)) }
        }
        // The promo row sits between the title and the cards, and it disappears only once the
        // caller passes showSharePromo as false.
        if (showSharePromo) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.recipe_box_share_folder_promo), Modifier.weight(1f))
                TextButton(onClick = onDismissSharePromo) { Text(stringResource(R.string.recipe_box_dismiss)) }
            }
        }
        // The loading text shows above the row, and any folders already in state still render
        // below it.
        if (state.status == OrganizeRecipeFolderStatus.Loading) {
            Text(stringResource(R.string.recipe_box_loading_folders), Modifier.padding(vertical = 8.dp))
        }
        LazyRow {
            // The new-folder card is always the first item; it passes a null count, so it shows no
            // count line.
            item {
                FolderCard(stringResource(R.string.recipe_box_new_folder), null, onCreateFolder)
            }
            // Folders are keyed by folderId so each card keeps its identity when the list changes.
            items(state.folders, key = { it.folderId }) { folder ->
                FolderCard(folder.title, folder.count) { onFolderClick(folder) }
            }
        }
    }
}

@Composable
private fun FolderCard(title: String, count: Int?, onClick: () -> Unit) {
    // A fixed 140dp width keeps every card in the row the same size, and long titles are cut to
    // two lines.
    Card(Modifier.padding(end = 8.dp).width(140.dp).clickable(onClick = onClick)) {
        Column(Modifier.padding(8.dp)) {
            Text(title, maxLines = 2, overflow = TextOverflow.Ellipsis)
            if (count != null) {
                // count is passed twice, once to pick the plural form and once as the format
                // argument. For example, 1 picks the singular form and fills in 1.
                Text(pluralStringResource(R.plurals.num_recipes_with_count, count, count))
            }
        }
    }
}

/** A saved recipe's card: its name, and the byline under it. */
@Composable
fun RecipeCard(recipe: RecipeBoxRecipe) {
    Card(Modifier.padding(4.dp).fillMaxWidth()) {
        Column(Modifier.padding(8.dp)) {
            // Names clip at three lines and bylines at one, so cards in a list stay close in
            // height.
            Text(recipe.name, fontWeight = FontWeight.Bold, maxLines = 3, overflow = TextOverflow.Ellipsis)
            Text(recipe.byline, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** How many recipes the list holds; a filtered or loading list is counted the same way. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RecipeCountText(modifier: Modifier, count: Int, isFiltered: Boolean, isLoading: Boolean) {
    // count both picks the plural form and fills it in. For example, 12 picks the plural form and
    // shows 12.
    Text(pluralStringResource(R.plurals.num_recipes_with_count, count, count), modifier)
}

/** The current sort, which opens a menu of every sort when tapped. */
@Composable
fun RecipeBoxSortMenu(modifier: Modifier, sort: RecipeBoxSort, onSortChanged: (RecipeBoxSort) -> Unit) {
    // remember keeps the open flag across recompositions but not after leaving the composition, so
    // the menu starts closed each time it enters.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier) {
        TextButton(onClick = { expanded = true }) {
            // The label is the sort-by prefix and the current sort's label joined by one space.
            Text(stringResource(R.string.search_result_sort_by) + " " + stringResource(sort.labelRes))
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Every RecipeBoxSort entry is listed, the current one included. Picking one closes
            // the menu before the choice is reported.
            RecipeBoxSort.entries.forEach { entry ->
                DropdownMenuItem(
                    text = { Text(stringResource(entry.labelRes)) },
                    onClick = {
                        expanded = false
                        onSortChanged(entry)
                    }
                )
            }
        }
    }
}

/**
 * The recipe box's filter bar: the Filters button, which opens the filters sheet, then a chip for
 * each applied tag; tapping a chip removes its tag.
 */
@Composable
fun RecipeBoxFilterBar(modifier: Modifier, tags: List<PillTag>, onOpenFilters: () -> Unit, onRemoveTag: (PillTag) -> Unit) {
    LazyRow(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        item {
            // The Filters button is the first item of the scrolling row, so it scrolls away along
            // with the chips.
            TextButton(onClick = onOpenFilters) { Text(stringResource(R.string.filters_title)) }
        }
        // Chips are keyed by tag id and always shown as selected because they are applied tags.
        // The clear icon's description names the tag for screen readers.
        items(tags, key = { it.id }) { tag ->
            InputChip(
                selected = true,
                onClick = { onRemoveTag(tag) },
                label = { Text(tag.title) },
                modifier = Modifier.padding(end = 4.dp),
                trailingIcon = { Icon(Icons.Filled.Clear, stringResource(R.string.recipe_box_remove_filter, tag.title)) },
            )
        }
    }
}
