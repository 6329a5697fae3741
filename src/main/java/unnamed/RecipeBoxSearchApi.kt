package unnamed

import com.peltador.cooking.network.models.recipebox.RecipeBoxSearchResponse
import retrofit2.Response as ApiResponse
import retrofit2.http.GET as HttpGet
import retrofit2.http.Header as RequestHeader
import retrofit2.http.Path as UrlPath
import retrofit2.http.Query as QueryParameter

interface RecipeBoxSearchApi {

    /**
     * tags_or is marked encoded, so tag values must already be URL-encoded by the caller.
     */
    @HttpGet("api/v2/users/{regiId}/search/recipe_box_search")
    suspend fun searchRecipeBox(
        @UrlPath("regiId") regiId: String,
        @RequestHeader("Cookie") nytsCookie: String,
        @QueryParameter("q") query: String?,
        @QueryParameter("collection_id") collectionId: String?,
        @QueryParameter("per_page") itemsPerPage: Int,
        @QueryParameter("page") page: Int,
        @QueryParameter(encoded = true, value = "tags_or") tags: String?,
        @QueryParameter("time_lte") cookTime: String?,
        @QueryParameter("sort") sort: String?,
        @QueryParameter("ratings") rating: Int?,
        @QueryParameter("source_page") sourcePage: String,
        @QueryParameter("token") token: String?
    ): ApiResponse<RecipeBoxSearchResponse>
}
