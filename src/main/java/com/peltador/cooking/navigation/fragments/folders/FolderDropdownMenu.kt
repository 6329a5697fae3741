/*
 * Shows a folder's context menu with Open, Rename and Delete rows, in that order, on the app's
 * menu background. A tap only calls that row's callback, so the menu stays open until the caller
 * sets expanded to false.
 */
package com.peltador.cooking.navigation.fragments.folders

import androidx.compose.foundation.background
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.peltador.cooking.R
import androidx.compose.material3.DropdownMenu
import unnamed.LocalAppColors

@Composable
fun FolderDropdownMenu(modifier: Modifier, expanded: Boolean, showSortOptions: Boolean, onDeleteFolder: () -> Unit, onRename: () -> Unit, onDismissRequest: () -> Unit, onOpenFolder: () -> Unit = {}, onMenuExpanded: () -> Unit = {}) {
  // The effect restarts whenever expanded changes, including when the menu closes, but calls
  // onMenuExpanded only when the new value is true; recompositions while the menu stays open do
  // not call it again.
  LaunchedEffect(expanded, block = {
    if (expanded) {
      onMenuExpanded()
    }
  })
  // The menu draws on a plain rectangular background, added after the caller's modifier.
  DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier.background(color = LocalAppColors.current.menuBackground, shape = RectangleShape), content = {
    DropdownMenuItem(text = {
      Text(text = stringResource(id = R.string.folder_drop_down_menu_open_option))
    }, onClick = onOpenFolder)
    DropdownMenuItem(text = {
      Text(text = stringResource(id = R.string.folder_drop_down_menu_rename_option))
    }, onClick = onRename)
    DropdownMenuItem(text = {
      Text(text = stringResource(id = R.string.folder_drop_down_menu_delete_option))
    }, onClick = onDeleteFolder)
  })
}
