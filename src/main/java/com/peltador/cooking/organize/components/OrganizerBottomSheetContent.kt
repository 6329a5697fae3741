/*
 * Renders the sheet for saving a recipe to folders or removing it from them, driven by the state
 * and callbacks the caller passes in. While the status is Loading, only a centered spinner is
 * drawn. Otherwise it stacks a header, the folder list or an empty view, a Done button and up to
 * two dialogs. Header actions only ask the caller to raise a dialog flag, and the create or unsave
 * callback fires on dialog confirmation.
 */
package com.peltador.cooking.organize.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import com.peltador.cooking.R
import com.peltador.cooking.coreui.components.ButtonWithBorder
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeFolderStatus
import unnamed.AppTheme
import unnamed.FolderSections
import unnamed.RecipeFolder
import unnamed.SectionPicker

/**
 * Holds no state of its own: the loading status, folder list and both dialog flags come from the
 * caller, and every user action is reported through a callback, so the caller must set and clear
 * the flags.
 */
@Composable
fun OrganizerBottomSheetContent(
    modifier: Modifier = Modifier,
    sheetStatus: OrganizeRecipeFolderStatus,
    folders: List<RecipeFolder>,
    showCreateAlert: Boolean,
    showRemoveAlert: Boolean,
    onUnSavePressed: () -> Unit,
    onSavedPressed: (saved: Boolean, folderId: Long, folderName: String) -> Unit,
    onDonePressed: () -> Unit,
    onShowCreateDialog: () -> Unit,
    onShowRemoveDialog: () -> Unit,
    onDismissCreateDialog: () -> Unit,
    onDismissRemoveDialog: () -> Unit,
    onCreatePressed: (title: String) -> Unit,
    emptyStateView: (@Composable (Modifier) -> Unit)? = null
) {
    // The caller's modifier is applied before the fixed fill, padding and background. The
    // nested-scroll interop connection lets list scrolling cooperate with a View-based parent such
    // as a hosting bottom sheet.
    Column(
        modifier = modifier.then(
            Modifier
                .fillMaxSize()
                .padding(bottom = spacing().sectionSpacing)
                .background(AppTheme.colors.background)
                .nestedScroll(rememberNestedScrollInteropConnection())
        ),
        verticalArrangement = Arrangement.Top
    ) {
        if (sheetStatus == OrganizeRecipeFolderStatus.Loading) {
            // just show a spinner while loading the folders
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    color = AppTheme.colors.accent
                )
            }
        } else {
            OrganizerHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = spacing().itemSpacing,
                        end = spacing().edgeSpacing
                    ),
                onUnsavePressed = { onShowRemoveDialog() },
                onNewPressed = { onShowCreateDialog() }
            )
            Spacer(modifier = Modifier.height(spacing().sectionSpacing))
            if (folders.isEmpty()) {
                // The weight gives the empty view the leftover height, which keeps Done at the
                // bottom. When emptyStateView is null, nothing weighted is drawn and the button
                // moves up under the header.
                emptyStateView?.invoke(Modifier.fillMaxWidth().weight(1f))
            } else {
                // weight(1f) gives the list all height not used by the header, spacers and button,
                // so a long list scrolls inside it instead of pushing Done off screen.
                Surface(modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = spacing().sectionSpacing
                    )
                    .weight(1f), content = {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(spacing().itemSpacing)
                    ) {
                        // The index is the folder's position in this list, so reordering folders
                        // can change the placeholder picked for folders that are not built in.
                        itemsIndexed(items = folders) { index, folder ->
                            OrganizeBottomSheetItem(
                                domainModel = folder,
                                isSaved = folder.saved,
                                onSavedPressed = onSavedPressed,
                                placeholderImage = sectionOf(folder, index)
                            )
                        }
                    }
                })
            }
            Spacer(modifier = Modifier.height(spacing().sectionSpacing))
            ButtonWithBorder(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = spacing().edgeSpacing,
                        end = spacing().edgeSpacing,
                        bottom = spacing().edgeSpacing
                    ),
                text = stringResource(R.string.responsive_nav_btn_done)
                    .uppercase(),
                onClick = onDonePressed
            )
            Spacer(modifier = Modifier.height(spacing().sectionSpacing))
            if (showCreateAlert) {
                CreateNewFolderDialog(
                    onDismissRequest = { onDismissCreateDialog() },
                    onConfirmation = { newFolderName -> onCreatePressed(newFolderName) }
                )
            }
            if (showRemoveAlert) {
                // Confirming here is the only path to onUnSavePressed; the header's unsave action
                // just requests this dialog.
                DeleteFolderDialog(
                    onDismissRequest = { onDismissRemoveDialog() },
                    onConfirmation = { onUnSavePressed() }
                )
            }
        }
    }
}

// Built-in folders get fixed sections; the others are picked by their position.
private fun sectionOf(folder: RecipeFolder, index: Int): Int {
    val name = folder.name
    return when {
        // Names are matched exactly and case-sensitively, and they are checked before the recipe
        // count, so a "Favorites" folder with no recipes still gets the favorites section.
        name == "Favorites" -> FolderSections.favorites
        name == "Want to Cook" -> FolderSections.wantToCook
        // Example: a folder "Dinner" with 0 recipes at index 3 gets the empty section; with 5
        // recipes it gets SectionPicker.forIndex(3).
        folder.recipeCount == 0 -> FolderSections.empty
        else -> SectionPicker.forIndex(index)
    }
}
