/*
 * Draws a folder's page as a two-column grid: three full-width header rows (the title with Share
 * and the options menu, the filter bar, the count with the sort menu), then one cell per paged
 * saved recipe. State comes from three places: the SavedRecipesViewModel's state and paging data,
 * the FilterViewModel's state, and the hosting SavedRecipesFragment. The fragment supplies the
 * screen arguments, the presenter that holds the name and description and performs rename and
 * delete, and the organize view model used for sharing. The two dialogs are local remembered state
 * that the menu opens and their callbacks close.
 */
package unnamed

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import androidx.paging.compose.collectAsLazyPagingItems
import com.peltador.cooking.R
import com.peltador.cooking.common.models.RecipeBoxReferringSource
import com.peltador.cooking.common.models.asFolderIdOrNull
import com.peltador.cooking.features.share.viewmodel.ShareSheetAction
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.navigation.fragments.FiltersDialogBottomSheetFragment
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment
import com.peltador.cooking.organize.components.DeleteFolderDialog
import com.peltador.cooking.organize.components.EditFolderDetailsDialog
import com.peltador.cooking.recipebox.domain.mvi.SavedRecipesViewModel

/**
 * A folder's page: its name, its menu (Rename in the edit dialog, Delete after the delete dialog,
 * both through the page's presenter), the filter bar (Filters opens the filters sheet on the page's
 * FilterViewModel, a chip removes its tag), the count with the sort menu, Share (the folder's share
 * sheet, through the organize view model's folder details) and the folder's saved recipes, two to a
 * row; a tapped recipe opens it.
 */
@Composable
internal fun SavedRecipesContent(
    savedRecipesViewModel: SavedRecipesViewModel,
    filterViewModel: FilterViewModel,
    eventReporter: SavedRecipesEventReporter,
    // The share sheet's own actions; its sheet is not built yet, so nothing on this page sends one.
    onShareAction: (ShareSheetAction) -> Unit,
) {
    // The composable must sit inside SavedRecipesFragment's view, since findFragment fails when
    // the view has no such fragment; everything below reads the fragment's presenter, arguments
    // and managers.
    val fragment = LocalView.current.findFragment<SavedRecipesFragment>()
    val screen = fragment.screenArgs
    val state by savedRecipesViewModel.state.collectAsState()
    val filters by filterViewModel.state.collectAsState()
    val recipes = savedRecipesViewModel.cachedPagingData.collectAsLazyPagingItems()

    // Keyed on the screen, so the page view is reported once when the screen first composes and
    // again only if the screen value changes, not on every recomposition.
    LaunchedEffect(screen) {
        eventReporter.folderShown(screen)
    }
    val name by fragment.presenter.nameState.collectAsState()
    val description by fragment.presenter.descriptionState.collectAsState()
    // The name and description the edit dialog starts with, while it shows.
    val folderDialog = remember { mutableStateOf<Pair<String, String>?>(null) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // The edit dialog exists only while folderDialog holds a pair; both dismiss and save set it
    // back to null, which removes it on the next composition.
    folderDialog.value?.let { (initialName, initialDescription) ->
        EditFolderDetailsDialog(initialName = initialName, initialDescription = initialDescription, onDismiss = { folderDialog.value = null }) { newName, newDescription ->
            fragment.presenter.onEditFolderDetails(newName, newDescription)
            folderDialog.value = null
        }
    }
    if (showDeleteDialog.value) {
        // Once the server has deleted the folder, the page closes (SavedRecipesFragment).
        DeleteFolderDialog(onDismissRequest = { showDeleteDialog.value = false }) {
            // The dialog is hidden right after the request is sent; the page stays until the
            // delete completes.
            fragment.presenter.deleteCollection()
            showDeleteDialog.value = false
        }
    }

    // Fixed two columns; each header item below spans maxLineSpan so it takes the whole row, and
    // only the recipe cells sit two to a row.
    LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.padding(horizontal = 8.dp)) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The folder's name as the server last gave it (or as renamed here), else the link's.
                Text(name.ifEmpty { screen.folderName.orEmpty() }, Modifier.weight(1f), fontWeight = FontWeight.Bold)
                // Share appears only when the arguments carry a collection id that converts to a
                // folder id; a null id or one that does not convert hides the button.
                screen.collectionId?.asFolderIdOrNull()?.let { folderId ->
                    TextButton(onClick = {
                        fragment.organizeViewModel.submitAction(OrganizeRecipeAction.ShowFolderDetails(folderId))
                    }) { Text(stringResource(R.string.folder_share_icon_content_description)) }
                }
                Box {
                    // The menu's open flag is remembered here, so it belongs to this row alone and
                    // each item closes it before acting.
                    var expanded by remember { mutableStateOf(false) }
                    IconButton(onClick = { expanded = true }) {
                        Icon(Icons.Default.MoreVert, stringResource(R.string.folder_options_button_description))
                    }
                    DropdownMenu(expanded, { expanded = false }) {
                        DropdownMenuItem({ Text(stringResource(R.string.folder_drop_down_menu_rename_option)) }, {
                            expanded = false
                            // Rename seeds the dialog with the same fallback as the title, so a
                            // page whose presenter name is still empty and whose link names the
                            // folder "Soups" opens the dialog with "Soups" and the presenter's
                            // current description.
                            folderDialog.value = name.ifEmpty { screen.folderName.orEmpty() } to description
                        })
                        DropdownMenuItem({ Text(stringResource(R.string.folder_drop_down_menu_delete_option)) }, {
                            expanded = false
                            showDeleteDialog.value = true
                        })
                    }
                }
            }
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            // Filters opens the filter sheet in the fragment's child fragment manager with no
            // category expanded; tapping a chip sends PillRemoved with that tag's id to the filter
            // view model.
            RecipeBoxFilterBar(Modifier, filters.removableTags, {
                FiltersDialogBottomSheetFragment()
                    .apply { arguments = Bundle().apply { putString("arg_expand_category", null) } }
                    .show(fragment.childFragmentManager, "SavedRecipesTag")
            }) { tag ->
                filterViewModel.submitAction(PillRemoved(tag.id))
            }
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            Row(Modifier.fillMaxWidth().padding(bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The count text is told whether any filter differs from the default and whether
                // the list is refreshing.
                RecipeCountText(Modifier, state.totalCount, !filters.isDefault(), state.isRefreshing)
                Spacer(Modifier.weight(1f))
                // With a total count of zero there is nothing to sort, so the sort menu is left
                // out; a chosen sort is sent with this page's collection id.
                if (state.totalCount > 0) {
                    RecipeBoxSortMenu(Modifier, state.sort) { sort ->
                        savedRecipesViewModel.submitAction(SelectFolderSort(screen.collectionId, sort))
                    }
                }
            }
        }
        // One cell per item the paging data currently knows of; reading recipes[index] also lets
        // paging load further pages, and a null (a placeholder not yet loaded) draws nothing.
        items(recipes.itemCount) { index ->
            recipes[index]?.let { recipe ->
                Box(Modifier.clickable {
                    // The tapped recipe opens through navigateToScreen from the fragment's
                    // activity, marked as coming from the recipe box.
                    navigateToScreen(fragment.requireActivity(), RecipeDetailScreen(recipe.id, referringSource = RecipeBoxReferringSource))
                }) {
                    RecipeCard(recipe)
                }
            }
        }
    }
}
