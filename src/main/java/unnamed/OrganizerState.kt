package unnamed

import android.net.Uri
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeFolderStatus

/** What the organize sheet shows: the recipe's folders, each saved or not. */
data class OrganizerState(
    val recipeId: Long,
    val status: OrganizeRecipeFolderStatus,
    val folders: List<RecipeFolder>,
    val isLoading: Boolean,
    val isPremium: Boolean,
    val isEnabled: Boolean,
    val canSave: Boolean,
    val openAccess: Boolean = false,
) {
    companion object {
        /** The organize view model's state as the sheet reads it; a subscriber (who may sort folders) is premium. */
        fun from(state: OrganizeRecipeState) = OrganizerState(
            recipeId = state.recipeId,
            status = state.status,
            folders = state.folders.map { RecipeFolder(it.folderId, it.title, it.count, it.selected, it.imageUrl) },
            isLoading = state.status == OrganizeRecipeFolderStatus.Loading,
            isPremium = state.canSortFolders,
            isEnabled = state.isExistingRecipe,
            canSave = state.isExistingRecipe,
            openAccess = state.showOpenAccessAlert,
        )
    }
}

/** A row of the organize sheet. */
interface OrganizeDomainModel {
    val id: Long
    val displayName: String
    val imageUri: Uri?
    val count: Int
}

/** One of the user's folders, saved when it holds the recipe. */
data class RecipeFolder(
    override val id: Long,
    val name: String,
    val recipeCount: Int,
    val saved: Boolean,
    override val imageUri: Uri?,
) : OrganizeDomainModel {
    override val displayName get() = name
    override val count get() = recipeCount
}
