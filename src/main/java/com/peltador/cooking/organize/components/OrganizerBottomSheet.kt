/*
 * Shows the recipe organizer sheet from an OrganizerState and turns each gesture into
 * OrganizerAction submissions plus host callbacks. State comes in only through the state
 * parameter, and every change goes out through onSubmitAction. Where a gesture also notifies the
 * host, the action is submitted first and the host lambda runs after it. Two effects react to
 * state: one loads data when the recipe id changes, the other closes the sheet when open access is
 * set.
 */
package com.peltador.cooking.organize.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.peltador.cooking.organize.data.mvi.OrganizerAction
import unnamed.AppTheme
import unnamed.BottomSheetFiller
import unnamed.OrganizerContent
import unnamed.OrganizerState

/**
 * The on*Pressed and onUpgradeOpenAccessClicked lambdas only notify the host, and the reducer
 * behind onSubmitAction owns the state changes.
 */
@Composable
fun OrganizerBottomSheet(
    modifier: Modifier = Modifier,
    state: OrganizerState,
    onUnSavePressed: (recipeId: Long) -> Unit,
    onUnSaveCancelled: (recipeId: Long) -> Unit,
    onCreatePressed: (folderName: String) -> Unit,
    onSavedPressed: (saved: Boolean, recipeId: Long, folderName: String) -> Unit,
    onDonePressed: () -> Unit,
    onSubmitAction: (action: OrganizerAction) -> Unit,
    onUpgradeOpenAccessClicked: () -> Unit
) {
    // The sheet takes 70% of the screen height
    val initialSheetHeight = (LocalConfiguration.current.screenHeightDp.dp.value * 0.7).toFloat().dp
    // The height is remembered without a key, so the first value stays even if the screen height
    // changes later; for example, 800dp gives 560dp.
    val sheetHeight = remember {
        mutableStateOf(initialSheetHeight)
    }
    val recipeId = state.recipeId
    // Because the effect is keyed on the id, Load is submitted once for each new id, and an id of
    // -1 submits nothing.
    LaunchedEffect(key1 = recipeId) {
        if (state.recipeId.toInt() != -1)
            onSubmitAction(OrganizerAction.Load)
    }
    // The open-access prompt closes the sheet for its host's paywall.
    LaunchedEffect(key1 = state.openAccess) {
        // The effect runs again each time openAccess changes, but it acts only when the flag is
        // true, and it calls Dismiss before the host's upgrade callback.
        if (state.openAccess) {
            onSubmitAction(OrganizerAction.Dismiss)
            onUpgradeOpenAccessClicked()
        }
    }

    // The test tag "Organize.BottomSheet" is how UI tests find the sheet.
    Column(
        modifier = modifier
            .testTag("Organize.BottomSheet")
            .fillMaxWidth()
            .background(AppTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Some gestures fire more than one action; creating a folder submits CreateFolder and then
        // Dismiss before it notifies the host.
        OrganizerContent(
            modifier = Modifier
                .height(sheetHeight.value),
            status = state.status,
            list = state.folders,
            isLoading = state.isLoading,
            isPremium = state.isPremium,
            isEnabled = state.isEnabled,
            onSaveClicked = {
                if (state.canSave.not()) {
                    // When canSave is false, the save button works as unsave and passes the recipe
                    // id, while SaveRecipe carries no id.
                    onSubmitAction(OrganizerAction.UnSaveRecipe(state.recipeId))
                    onUnSavePressed(state.recipeId)
                } else onSubmitAction(OrganizerAction.SaveRecipe)
            },
            onSavedToFolder = { saved, folderId, folderName ->
                onSubmitAction(OrganizerAction.SelectFolder(folderId))
                onSavedPressed(saved, state.recipeId, folderName)
            },
            onCancelClicked = { onSubmitAction(OrganizerAction.Dismiss) },
            onUnSaveClicked = {
                onSubmitAction(OrganizerAction.UnSaveRecipe(state.recipeId))
                onUnSavePressed(state.recipeId)
            },
            onCancelPressed = { onSubmitAction(OrganizerAction.Cancel) },
            onCreateFolder = { newFolderTitle ->
                onSubmitAction(OrganizerAction.CreateFolder(newFolderTitle))
                onSubmitAction(OrganizerAction.Dismiss)
                onCreatePressed(newFolderTitle)
            },
            onUnSaveCancelled = {
                onSubmitAction(OrganizerAction.CancelUnSave)
                onUnSaveCancelled(state.recipeId)
            },
            onUpgradeClicked = { onSubmitAction(OrganizerAction.Upgrade) },
            onDonePressed = onDonePressed,
            onUpgradeDismissed = {
                onSubmitAction(OrganizerAction.Dismiss)
                onUpgradeOpenAccessClicked()
            },
            content = { _ ->
                BottomSheetFiller(Modifier.fillMaxWidth().weight(1f))
            }
        )
    }
}
