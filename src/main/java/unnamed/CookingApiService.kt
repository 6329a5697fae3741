/*
 * Declares the app's REST endpoints as Retrofit suspend functions; Retrofit generates the
 * implementation from the annotations. The calls come in two styles. Collection calls return the
 * parsed body directly, and Retrofit throws for a non-2xx status. Recipe, note, rating, Instacart
 * and recently-viewed calls return Response, so callers check the status and body themselves.
 */
package unnamed

import com.peltador.cooking.network.models.CollectionResponse
import com.peltador.cooking.network.models.CollectionUriResponse
import com.peltador.cooking.network.models.EditCollectionDetailsRequestBody
import com.peltador.cooking.network.service.requests.EditPrivateNoteRequestBody
import com.peltador.cooking.network.service.requests.PostRecipePrivateNoteRequest
import com.peltador.cooking_network.recipeDetail.responseModels.InstacartShoppingCartUrlResponse
import com.peltador.cooking_network.recipeDetail.responseModels.RecipeDetailPrivateNotesResponse
import com.peltador.cooking_network.recipeDetail.responseModels.RecipeDetailResponse
import com.peltador.cooking_network.service.requests.RecentlyViewedRequestBody
import com.peltador.cooking_network.service.requests.UserRatingRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The cooking API's collection calls (Retrofit) that UserDataService and RESTCollectionUriFetcher
 * make; [cookie] is the NYT-S cookie header. The paths follow FolderService's collection routes
 * (api/v2/users/{regiId}/collections/...); the recipe calls that cooking_network's
 * RecipeDetailNetworkDataSource makes follow the same api/v2 routes.
 */
interface CookingApiService {
    /**
     * The path is under users/me, so the cookie decides whose collection goes;
     * editCollectionDetails instead takes the regiId in the path.
     */
    @DELETE("api/v2/users/me/collections/{collectionId}")
    suspend fun deleteCollection(
        @Header("Cookie") cookie: String,
        @Path("collectionId") collectionId: String,
    ): CollectionChangeResponse

    /**
     * Needs both the user's regiId and the collection id; the new details go as the request body.
     */
    @PUT("api/v2/users/{regiId}/collections/{collectionId}")
    suspend fun editCollectionDetails(
        @Header("Cookie") cookie: String,
        @Path("regiId") regiId: String,
        @Path("collectionId") collectionId: String,
        @Body body: EditCollectionDetailsRequestBody,
    ): CollectionChangeResponse

    /** A folder's details and a page of its collectables. */
    @GET("api/v2/users/me/collections/{collectionId}")
    suspend fun getCollection(
        @Header("Cookie") cookie: String,
        @Path("collectionId") collectionId: String,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
    ): CollectionResponse

    /**
     * Takes only the cookie; the answer carries the user's collection URI.
     */
    @GET("api/v2/users/me/collection_uri")
    suspend fun fetchCollectionUri(@Header("Cookie") cookie: String): CollectionUriResponse

    /**
     * Of all these calls, only this one sends no Cookie header. A non-2xx status comes back inside
     * the Response instead of being thrown.
     */
    @GET("api/v2/recipes/{recipeId}")
    suspend fun fetchRecipe(@Path("recipeId") recipeId: Long): Response<RecipeDetailResponse>

    /**
     * Returns a list of the recipe's private notes. Retrofit binds arguments by annotation, so the
     * path-then-cookie order here has no effect on the request.
     */
    @GET("api/v2/recipes/{recipeId}/private_notes")
    suspend fun privateNotes(
        @Path("recipeId") recipeId: Long,
        @Header("Cookie") cookie: String,
    ): Response<List<RecipeDetailPrivateNotesResponse>>

    /**
     * Creates a note from the body; the answer holds the created note.
     */
    @POST("api/v2/recipes/{recipeId}/private_notes")
    suspend fun postPrivateNote(
        @Path("recipeId") recipeId: Long,
        @Header("Cookie") cookie: String,
        @Body body: PostRecipePrivateNoteRequest,
    ): Response<RecipeDetailPrivateNotesResponse>

    /** The first commit names no route for a note's edit or delete: they take the note's own address under private_notes. */
    @PUT("api/v2/recipes/{recipeId}/private_notes/{noteId}")
    suspend fun editPrivateNote(
        @Path("recipeId") recipeId: Long,
        @Path("noteId") noteId: Long,
        @Header("Cookie") cookie: String,
        @Body body: EditPrivateNoteRequestBody,
    ): Response<Unit>

    /**
     * Response<Unit> carries no body, so callers judge success from the status code alone.
     */
    @DELETE("api/v2/recipes/{recipeId}/private_notes/{noteId}")
    suspend fun deletePrivateNote(
        @Path("recipeId") recipeId: Long,
        @Path("noteId") noteId: Long,
        @Header("Cookie") cookie: String,
    ): Response<Unit>

    /**
     * Posts the user's rating in the body; deleteRating removes it at the same path.
     */
    @POST("api/v2/recipes/{recipeId}/ratings")
    suspend fun rateRecipe(
        @Path("recipeId") recipeId: Long,
        @Body body: UserRatingRequestBody,
        @Header("Cookie") cookie: String,
    ): Response<Unit>

    /**
     * Removes the user's rating; success shows only in the status code.
     */
    @DELETE("api/v2/recipes/{recipeId}/ratings")
    suspend fun deleteRating(
        @Path("recipeId") recipeId: Long,
        @Header("Cookie") cookie: String,
    ): Response<Unit>

    /**
     * Answers with an Instacart shopping cart URL for the recipe.
     */
    @GET("api/v2/recipes/{recipeId}/instacart")
    suspend fun instacartCartUrl(
        @Path("recipeId") recipeId: Long,
        @Header("Cookie") cookie: String,
    ): Response<InstacartShoppingCartUrlResponse>

    /**
     * Adds the recipe in the body to the user's recently viewed list; the response body is read as
     * a String.
     */
    @POST("api/v2/users/{regiId}/recently_viewed")
    suspend fun recentlyViewed(
        @Path("regiId") regiId: String,
        @Header("Cookie") cookie: String,
        @Body body: RecentlyViewedRequestBody,
    ): Response<String>
}
