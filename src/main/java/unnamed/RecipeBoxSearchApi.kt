/*
 * Declares a Retrofit endpoint for paged recipe-box search for one user. It returns the raw
 * Response, so the caller checks the status and body.
 */
package unnamed

import com.peltador.cooking.network.models.recipebox.RecipeBoxSearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface RecipeBoxSearchApi {

    /**
     * Retrofit leaves out null query values. tags_or is marked already encoded, so its value is
     * sent without escaping.
     */
    @GET("api/v2/users/{regiId}/search/recipe_box_search")
    suspend fun searchRecipeBox(
        @Path("regiId") regiId: String,
        @Header("Cookie") nytsCookie: String,
        @Query("q") query: String?,
        @Query("collection_id") collectionId: String?,
        @Query("per_page") itemsPerPage: Int,
        @Query("page") page: Int,
        @Query(encoded = true, value = "tags_or") tags: String?,
        @Query("time_lte") cookTime: String?,
        @Query("sort") sort: String?,
        @Query("ratings") rating: Int?,
        @Query("source_page") sourcePage: String,
        @Query("token") token: String?
    ): Response<RecipeBoxSearchResponse>
}
