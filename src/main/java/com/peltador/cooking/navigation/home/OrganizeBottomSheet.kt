package com.peltador.cooking.navigation.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.cooking.R
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeFolderStatus
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeViewModel
import unnamed.OrganizeRecipeAction

/**
 * The organize sheet's content: the user's folders, each ticked when it holds the recipe; a tap
 * puts the recipe into the folder or takes it out. The folders load once the view model knows the
 * recipe.
 */
@Composable
fun OrganizeBottomSheet(editMode: Boolean, viewModel: OrganizeRecipeViewModel) {
    val state by viewModel.readOnlyState.collectAsState()
    LaunchedEffect(state.recipeId) {
        if (state.isExistingRecipe) viewModel.submitAction(OrganizeRecipeAction.Refresh)
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("Organize.BottomSheet")) {
        Text(stringResource(if (editMode) R.string.organize_edit_folders else R.string.organize_add_to_folder))
        when {
            state.status != OrganizeRecipeFolderStatus.Results ->
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            state.folders.isEmpty() -> Text(stringResource(R.string.organize_no_folders))
            else -> LazyColumn {
                items(state.folders, key = { it.folderId }) { folder ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { viewModel.submitAction(OrganizeRecipeAction.ToggleFolderSavedState(folder.folderId)) }
                            .testTag("Organize.Folder.${folder.folderId}"),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(checked = folder.selected, onCheckedChange = null)
                        Text(text = folder.title, modifier = Modifier.weight(1f))
                        Text(text = folder.count.toString())
                    }
                }
            }
        }
    }
}
