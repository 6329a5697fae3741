/*
 * Declares Retrofit suspend endpoints for a user's recipe folders: listing folders, fetching a
 * folder's recipes, adding and removing a recipe, and creating a share token. Every call sends the
 * auth value as a Cookie header, and the middle three address the user by a regiId path segment.
 * Each returns a Retrofit Response, so non-2xx statuses come back as values the caller must check
 * instead of being thrown.
 */
package unnamed

import com.peltador.cooking.network.models.folders.FolderShareRequestBody
import com.peltador.cooking.network.models.folders.FolderShareTokenRESTModel
import com.peltador.cooking.network.models.folders.UserFolderRecipesRESTModel
import com.peltador.cooking.network.models.folders.UserFoldersRESTModel
import com.peltador.cooking.network.service.RecipeFolderDetails
import com.peltador.cooking.network.service.RecipeInFolder
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

public interface FolderService {
    /**
     * The leading slash makes this path resolve from the host root and ignore any path in the base
     * URL, while paths without one resolve relative to the base URL.
     */
    @GET("/api/v5/users/me/folders")
    public suspend fun getFolders(
        @Header("Cookie") nytsCookie: String,
    ): Response<UserFoldersRESTModel>

    /**
     * This call only reads recipes, but it is a POST, so the folder details can travel in the
     * request body.
     */
    @POST("api/v2/users/{regiId}/collections")
    public suspend fun getFolderRecipes(
        @Header("Cookie") nytsCookie: String,
        @Path("regiId") regiId: String,
        @Body requestBody: RecipeFolderDetails,
    ): Response<UserFolderRecipesRESTModel>

    /**
     * With a Response<Unit> return type, only the status matters and any response body is
     * discarded.
     */
    @POST("/api/v2/users/{regiId}/collectables")
    public suspend fun addRecipeToFolder(
        @Header("Cookie") nytsCookie: String,
        @Path("regiId") regiId: String,
        @Body requestBody: RecipeInFolder,
    ): Response<Unit>

    /**
     * The folderId parameter fills the {collectionId} segment; both Long ids are written into the
     * path as decimal text.
     */
    @DELETE("api/v2/users/{regiId}/collections/{collectionId}/collectables/recipe/{recipeId}")
    public suspend fun removeRecipeFromFolder(
        @Header("Cookie") nytsCookie: String,
        @Path("regiId") regiId: String,
        @Path("collectionId") folderId: Long,
        @Path("recipeId") recipeId: Long,
    ): Response<Unit>

    /**
     * A share token and link for one of the user's folders (FolderShareNetworkDataSource); 403 when
     * the user does not own it, 404 when it is missing or the default collection.
     */
    @POST("api/users/me/collections/{folderId}/share")
    public suspend fun createFolderShareToken(
        @Header("Cookie") nytAuthToken: String,
        @Path("folderId") folderId: String,
        @Body body: FolderShareRequestBody,
    ): Response<FolderShareTokenRESTModel>
}
