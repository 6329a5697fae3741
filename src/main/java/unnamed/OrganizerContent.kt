package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.peltador.cooking.organize.components.OrganizerBottomSheetContent
import com.peltador.cooking.organize.components.OrganizerEmptyView
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeFolderStatus

/**
 * The organize sheet's body: the folder list (OrganizerBottomSheetContent, with OrganizerEmptyView when there
 * are no folders) and its create-folder and clear dialogs, then [content]. A tapped folder goes to
 * onSavedToFolder, New opens the create dialog, Clear the dialog that removes the recipe from its folders.
 * The save, cancel and upgrade callbacks have no control in this body.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun OrganizerContent(
    modifier: Modifier,
    status: OrganizeRecipeFolderStatus,
    list: List<RecipeFolder>,
    isLoading: Boolean,
    isPremium: Boolean,
    isEnabled: Boolean,
    onSaveClicked: () -> Unit,
    onSavedToFolder: (saved: Boolean, folderId: Long, folderName: String) -> Unit,
    onCancelClicked: () -> Unit,
    onUnSaveClicked: () -> Unit,
    onCancelPressed: () -> Unit,
    onCreateFolder: (title: String) -> Unit,
    onUnSaveCancelled: () -> Unit,
    onUpgradeClicked: () -> Unit,
    onDonePressed: () -> Unit,
    onUpgradeDismissed: () -> Unit,
    content: @Composable (isLoading: Boolean) -> Unit,
) {
    var showCreateAlert by remember { mutableStateOf(false) }
    var showRemoveAlert by remember { mutableStateOf(false) }
    Column(modifier) {
        OrganizerBottomSheetContent(
            sheetStatus = status,
            folders = list,
            showCreateAlert = showCreateAlert,
            showRemoveAlert = showRemoveAlert,
            onUnSavePressed = {
                showRemoveAlert = false
                onUnSaveClicked()
            },
            onSavedPressed = onSavedToFolder,
            onDonePressed = onDonePressed,
            onShowCreateDialog = { showCreateAlert = true },
            onShowRemoveDialog = { showRemoveAlert = true },
            onDismissCreateDialog = {
                showCreateAlert = false
                onCancelClicked()
            },
            onDismissRemoveDialog = {
                showRemoveAlert = false
                onUnSaveCancelled()
            },
            onCreatePressed = { title ->
                showCreateAlert = false
                onCreateFolder(title)
            },
            emptyStateView = { OrganizerEmptyView(it) },
        )
        content(isLoading)
    }
}

/** The space left under the sheet's content. */
@Composable
fun BottomSheetFiller(modifier: Modifier) = Spacer(modifier)
