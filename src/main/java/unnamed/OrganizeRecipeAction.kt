package unnamed

import android.net.Uri
import com.peltador.cooking.organize.data.mvi.FolderSortOrder
import com.peltador.cooking.organize.data.mvi.FoldersView

/** What the organize sheet asks of OrganizeRecipeViewModel. */
sealed class OrganizeRecipeAction : ViewAction {
    object CreateFolderClicked : OrganizeRecipeAction()
    object DismissCreateFolder : OrganizeRecipeAction()
    object ShowFolderOptions : OrganizeRecipeAction()
    object DismissFolderOptions : OrganizeRecipeAction()
    object Refresh : OrganizeRecipeAction()
    object ResetSavedFolders : OrganizeRecipeAction()
    object DismissOpenAccessPrompt : OrganizeRecipeAction()
    object DismissShareFolderPromo : OrganizeRecipeAction()
    data class AddNewFolder(val name: String, val description: String, val sort: Boolean) : OrganizeRecipeAction()
    data class ToggleFolderSavedState(val folderId: Long) : OrganizeRecipeAction()
    data class UpdateRecipeUri(val uri: Uri?) : OrganizeRecipeAction()
    data class UpdateRecipeId(val recipeId: Long) : OrganizeRecipeAction()
    data class SetFoldersView(val view: FoldersView) : OrganizeRecipeAction()
    data class SetSortOrder(val order: FolderSortOrder) : OrganizeRecipeAction()
    data class ShowFolderDetails(val folderId: Long) : OrganizeRecipeAction()
}
