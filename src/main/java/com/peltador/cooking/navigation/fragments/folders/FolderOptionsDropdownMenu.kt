package com.peltador.cooking.navigation.fragments.folders

import androidx.compose.foundation.background
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.peltador.cooking.R
import com.peltador.cooking.organize.data.mvi.FolderSortOrder
import com.peltador.cooking.organize.data.mvi.FoldersView
import unnamed.LocalAppColors

/**
 * The all-folders page's options menu: the other layout (grid or list) and, where folders can be
 * sorted, a Sort by row that opens the sort orders, the current one checked. Choosing only calls
 * back; onDismissRequest closes the menu.
 */
@Composable
fun FolderOptionsDropdownMenu(
    modifier: Modifier,
    expanded: Boolean,
    foldersView: FoldersView,
    folderSortOrder: FolderSortOrder,
    canSortFolders: Boolean,
    onViewChange: (FoldersView) -> Unit,
    onSortChange: (FolderSortOrder) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val showSortOptions = remember { mutableStateOf(false) }
    LaunchedEffect(expanded) { hideSortOptionsWhenCollapsed(expanded, showSortOptions) }
    DropdownMenu(expanded, onDismissRequest, modifier.background(LocalAppColors.current.menuBackground, RectangleShape)) {
        if (showSortOptions.value) {
            FolderSortOptions(folderSortOrder, { showSortOptions.value = false }, onSortChange)
        } else {
            FoldersViewToggle(foldersView, canSortFolders, { showSortOptions.value = true }, onViewChange)
        }
    }
}

// The Sort by row (when sorting is offered) and the layout that is not the current one.
@Composable
private fun FoldersViewToggle(foldersView: FoldersView, canSortFolders: Boolean, onSortHeader: () -> Unit, onViewChange: (FoldersView) -> Unit) {
    if (canSortFolders) {
        DropdownMenuItem(text = { Text(stringResource(R.string.folder_options_sort_by)) }, onClick = onSortHeader)
        HorizontalDivider()
    }
    val otherView = when (foldersView) {
        FoldersView.Grid -> FoldersView.List
        FoldersView.List -> FoldersView.Grid
    }
    val label = if (otherView == FoldersView.Grid) R.string.folder_options_view_as_grid else R.string.folder_options_view_as_list
    DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = { onViewChange(otherView) })
}

// The Sort by header (a tap goes back) and one row for each order, in declaration order.
@Composable
private fun FolderSortOptions(folderSortOrder: FolderSortOrder, onHeader: () -> Unit, onSortChange: (FolderSortOrder) -> Unit) {
    DropdownMenuItem(text = { Text(stringResource(R.string.folder_options_sort_by)) }, onClick = onHeader)
    FolderSortOrder.entries.forEach { order ->
        HorizontalDivider()
        val label = when (order) {
            FolderSortOrder.LastUpdated -> R.string.sort_folders_last_modified
            FolderSortOrder.Name -> R.string.sort_folders_a_to_z
            FolderSortOrder.Count -> R.string.sort_folders_z_to_a
        }
        DropdownMenuItem(
            text = { Text(stringResource(label)) },
            onClick = { onSortChange(order) },
            trailingIcon = { RadioButton(selected = order == folderSortOrder, onClick = null) },
        )
    }
}

/**
 * Hides the sort options of the folder options dropdown menu once the menu is collapsed.
 *
 * @param expanded `true` if the dropdown menu is visible, else `false`
 * @param showSortOptions local state indicating if the sort radio options should be shown in the dropdown menu
 */
internal fun hideSortOptionsWhenCollapsed(expanded: Boolean, showSortOptions: MutableState<Boolean>) {
    // Only resets on collapse and leaves the state untouched while expanded, so the sort options
    // reopen hidden.
    if (!expanded) showSortOptions.value = false
}
