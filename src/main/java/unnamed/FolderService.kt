package unnamed

import com.peltador.cooking.network.models.folders.FolderShareRequestBody
import com.peltador.cooking.network.models.folders.FolderShareTokenRESTModel
import com.peltador.cooking.network.models.folders.UserFolderRecipesRESTModel
import com.peltador.cooking.network.models.folders.UserFoldersRESTModel
import com.peltador.cooking.network.service.RecipeFolderDetails
import com.peltador.cooking.network.service.RecipeInFolder
import retrofit2.Response as qs8
import retrofit2.http.Body as jf0
import retrofit2.http.DELETE as gc2
import retrofit2.http.GET as z54
import retrofit2.http.Header as mn4
import retrofit2.http.POST as zb7
import retrofit2.http.Path as qh7

/**
 * Every call takes the cookie explicitly; path placeholders are filled from parameters of the same
 * name.
 */
public interface FolderService {
    @z54("/api/v5/users/me/folders")
    public suspend fun getFolders(
        @mn4("Cookie") nytsCookie: String,
    ): qs8<UserFoldersRESTModel>

    /**
     * Unlike the other paths, this one has no leading slash.
     */
    @zb7("api/v2/users/{regiId}/collections")
    public suspend fun getFolderRecipes(
        @mn4("Cookie") nytsCookie: String,
        @qh7("regiId") regiId: String,
        @jf0 requestBody: RecipeFolderDetails,
    ): qs8<UserFolderRecipesRESTModel>

    @zb7("/api/v2/users/{regiId}/collectables")
    public suspend fun addRecipeToFolder(
        @mn4("Cookie") nytsCookie: String,
        @qh7("regiId") regiId: String,
        @jf0 requestBody: RecipeInFolder,
    ): qs8<Unit>

    /**
     * folderId fills the {collectionId} placeholder.
     */
    @gc2("api/v2/users/{regiId}/collections/{collectionId}/collectables/recipe/{recipeId}")
    public suspend fun removeRecipeFromFolder(
        @mn4("Cookie") nytsCookie: String,
        @qh7("regiId") regiId: String,
        @qh7("collectionId") folderId: Long,
        @qh7("recipeId") recipeId: Long,
    ): qs8<Unit>

    /**
     * A share token and link for one of the user's folders (FolderShareNetworkDataSource); 403 when
     * the user does not own it, 404 when it is missing or the default collection.
     */
    @zb7("api/users/me/collections/{folderId}/share")
    public suspend fun createFolderShareToken(
        @mn4("Cookie") nytAuthToken: String,
        @qh7("folderId") folderId: String,
        @jf0 body: FolderShareRequestBody,
    ): qs8<FolderShareTokenRESTModel>
}
