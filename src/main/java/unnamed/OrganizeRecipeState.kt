/*
 * Immutable state for organizing one recipe into folders: which alerts show, the folders the
 * recipe was added to, the folder list with its sort and view, load status and any error.
 */
package unnamed

import android.net.Uri
import com.peltador.cooking.organize.data.mvi.FolderSortOrder
import com.peltador.cooking.organize.data.mvi.FoldersView
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeFolderStatus

data class OrganizeRecipeState(
    val recipeId: Long = -1L,
    val recipeImageUrl: Uri? = null,
    val showCreateAlert: Boolean = false,
    val showRemoveAlert: Boolean = false,
    val showOpenAccessAlert: Boolean = false,
    val addedTo: HashMap<Long, String> = HashMap(),
    val haveFoldersChanged: Boolean = addedTo.isNotEmpty(),
    val status: OrganizeRecipeFolderStatus = OrganizeRecipeFolderStatus.Initial,
    val showSharePromo: Boolean = false,
    val canSortFolders: Boolean = false,
    val folders: List<RecipeOrganizerFolderDomainModel> = emptyList(),
    val serverFolderOrder: List<Long> = emptyList(),
    val folderSort: FolderSortOrder = FolderSortOrder.LastUpdated,
    val foldersView: FoldersView = FoldersView.Grid,
    val error: ErrorInfo? = null
) : PlayerState {
    /**
     * -1 is the default recipeId, so a state built without an id reports false here.
     */
    val isExistingRecipe = recipeId != -1L
}
