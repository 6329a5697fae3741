/*
 * Draws the folders page from the organize view model's state, collected as Compose State, so
 * every new state recomposes the page. User choices go back in two ways. Layout, sort and
 * create-folder choices are submitted as OrganizeRecipeAction to the view model. Opening, renaming
 * and deleting go to the fragment's presenter. Two local states hold the folder whose rename or
 * delete dialog is open; setting one back to null closes that dialog. Each dropdown keeps its own
 * expanded flag, so opening one menu leaves the others closed.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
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
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.peltador.cooking.R
import com.peltador.cooking.navigation.fragments.AllFoldersFragment
import com.peltador.cooking.navigation.fragments.newFolderPaywallEffect
import com.peltador.cooking.navigation.fragments.folders.FolderDropdownMenu
import com.peltador.cooking.navigation.fragments.folders.FolderOptionsDropdownMenu
import com.peltador.cooking.organize.components.CreateNewFolderDialog
import com.peltador.cooking.organize.components.DeleteFolderDialog
import com.peltador.cooking.organize.components.EditFolderDetailsDialog
import com.peltador.cooking.organize.data.mvi.FoldersView
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeViewModel
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeFolderStatus

/**
 * The all-folders page: the user's folders in a grid or a list, each with its recipe count (a tap
 * opens the folder) and its menu (Open, Rename in the edit dialog, Delete after the delete dialog),
 * under a title with a new-folder button and the options menu (layout, sort order); the new-folder
 * paywall shows when the organize state asks for it.
 */
@Composable
fun AllFoldersContent(fragment: AllFoldersFragment) {
    val state = fragment.organizeViewModel.readOnlyState.collectAsState()
    // The effect is keyed only on showOpenAccessAlert: it is cancelled and relaunched each time
    // that flag changes. On other recompositions the block that newFolderPaywallEffect returns is
    // built but not run.
    LaunchedEffect(state.value.showOpenAccessAlert, newFolderPaywallEffect(fragment, state))
    // Composed before the page, but draws nothing unless the state's showCreateAlert is true.
    NewFolderDialog(fragment.organizeViewModel, state.value)
    // The folder whose Rename or Delete was chosen in its menu, while its dialog shows.
    val editedFolder = remember { mutableStateOf<RecipeOrganizerFolderDomainModel?>(null) }
    // Held with remember, not rememberSaveable, so an open dialog is lost when the configuration
    // changes and the page is recreated.
    val deletedFolder = remember { mutableStateOf<RecipeOrganizerFolderDomainModel?>(null) }
    editedFolder.value?.let { folder ->
        EditFolderDetailsDialog(initialName = folder.title, initialDescription = folder.description, onDismiss = { editedFolder.value = null }) { name, description ->
            fragment.presenter.onEditDialog(folder.folderId.toString(), name, description)
            // Cleared only after the presenter call, so the dialog closes once the rename has been
            // handed on; dismissing clears it with no call.
            editedFolder.value = null
        }
    }
    deletedFolder.value?.let { folder ->
        DeleteFolderDialog(onDismissRequest = { deletedFolder.value = null }) {
            fragment.presenter.deleteCollection(folder.folderId.toString())
            // Same order as rename: the presenter gets the folder id as a string, then the dialog
            // closes.
            deletedFolder.value = null
        }
    }
    Column(Modifier.fillMaxSize().padding(horizontal = 8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.your_folders), fontWeight = FontWeight.Bold)
            Spacer(Modifier.weight(1f))
            // Only submits the action; whatever the view model then puts in the state decides
            // which dialog or paywall shows.
            TextButton(onClick = { fragment.organizeViewModel.submitAction(OrganizeRecipeAction.CreateFolderClicked) }) {
                Text(stringResource(R.string.recipe_box_new_folder))
            }
            Box {
                // Local to this Box, so the options menu's open state is separate from each
                // folder's menu. Choosing a layout or a sort order submits it and closes the menu;
                // the trailing lambda closes it on dismiss.
                var expanded by remember { mutableStateOf(false) }
                IconButton(onClick = { expanded = true }) {
                    Icon(Icons.Default.MoreVert, stringResource(R.string.folder_options_button_description))
                }
                FolderOptionsDropdownMenu(
                    Modifier, expanded, state.value.foldersView, state.value.folderSort, state.value.canSortFolders,
                    { view -> fragment.organizeViewModel.submitAction(OrganizeRecipeAction.SetFoldersView(view)); expanded = false },
                    { order -> fragment.organizeViewModel.submitAction(OrganizeRecipeAction.SetSortOrder(order)); expanded = false },
                ) { expanded = false }
            }
        }
        // The loading line shows above the grid, not in place of it, so folders already in the
        // state stay visible while loading.
        if (state.value.status == OrganizeRecipeFolderStatus.Loading) {
            Text(stringResource(R.string.recipe_box_loading_folders), Modifier.padding(vertical = 8.dp))
        }
        // Two folders to a row in the grid layout, one in the list layout.
        LazyVerticalGrid(GridCells.Fixed(if (state.value.foldersView == FoldersView.Grid) 2 else 1)) {
            // Keying by folderId keeps each row's remembered menu state with its folder when the
            // order changes, for example after a sort. Ids must be unique, because lazy grids
            // reject duplicate keys.
            items(state.value.folders, key = { it.folderId }) { folder ->
                Row(
                    Modifier.fillMaxWidth().clickable { fragment.presenter.openFolder(folder) }.padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(folder.title)
                        // count is passed twice: once to pick the plural form and once to fill the
                        // number in the text, so a count of 1 gets the singular form.
                        Text(pluralStringResource(R.plurals.num_recipes_with_count, folder.count, folder.count))
                    }
                    Box {
                        var expanded by remember { mutableStateOf(false) }
                        IconButton(onClick = { expanded = true }) {
                            Icon(Icons.Default.MoreVert, stringResource(R.string.more_three_dots_icon_description))
                        }
                        // Choosing Open from the menu closes the menu first, then opens the folder
                        // the same way a tap on the row does.
                        FolderDropdownMenu(
                            Modifier, expanded, false,
                            onDeleteFolder = { deletedFolder.value = folder; expanded = false },
                            onRename = { editedFolder.value = folder; expanded = false },
                            onDismissRequest = { expanded = false },
                            onOpenFolder = { expanded = false; fragment.presenter.openFolder(folder) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * The new-folder dialog, while the organize state asks for it: Create adds a folder of the typed
 * name (a blank name adds none) and closes the dialog; Cancel, back and a tap outside close it.
 */
@Composable
fun NewFolderDialog(viewModel: OrganizeRecipeViewModel, state: OrganizeRecipeState) {
    // Confirm submits the typed name with an empty description, then dismisses; the two actions
    // are sent in that order.
    if (state.showCreateAlert) {
        CreateNewFolderDialog(
            onDismissRequest = { viewModel.submitAction(OrganizeRecipeAction.DismissCreateFolder) },
            onConfirmation = { name ->
                viewModel.submitAction(OrganizeRecipeAction.AddNewFolder(name, "", true))
                viewModel.submitAction(OrganizeRecipeAction.DismissCreateFolder)
            },
        )
    }
}
