package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.peltador.cooking.R
import com.peltador.cooking.navigation.fragments.AllFoldersFragment
import com.peltador.cooking.navigation.fragments.newFolderPaywallEffect
import com.peltador.cooking.organize.components.CreateNewFolderDialog
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeViewModel
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeFolderStatus

/**
 * The all-folders page: the user's folders, one row each with its recipe count (a tap opens the
 * folder), under a title with a new-folder button; the new-folder paywall shows when the organize
 * state asks for it.
 */
@Composable
fun AllFoldersContent(fragment: AllFoldersFragment) {
    val state = fragment.organizeViewModel.readOnlyState.collectAsState()
    LaunchedEffect(state.value.showOpenAccessAlert, newFolderPaywallEffect(fragment, state))
    NewFolderDialog(fragment.organizeViewModel, state.value)
    Column(Modifier.fillMaxSize().padding(horizontal = 8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.your_folders), fontWeight = FontWeight.Bold)
            Spacer(Modifier.weight(1f))
            TextButton(onClick = { fragment.organizeViewModel.submitAction(OrganizeRecipeAction.CreateFolderClicked) }) {
                Text(stringResource(R.string.recipe_box_new_folder))
            }
        }
        if (state.value.status == OrganizeRecipeFolderStatus.Loading) {
            Text(stringResource(R.string.recipe_box_loading_folders), Modifier.padding(vertical = 8.dp))
        }
        LazyColumn {
            items(state.value.folders, key = { it.folderId }) { folder ->
                Row(
                    Modifier.fillMaxWidth().clickable { fragment.presenter.openFolder(folder) }.padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(folder.title, Modifier.weight(1f))
                    Text(pluralStringResource(R.plurals.num_recipes_with_count, folder.count, folder.count))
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
