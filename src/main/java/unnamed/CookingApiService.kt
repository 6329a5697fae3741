package unnamed

import com.peltador.cooking.network.models.CollectionUriResponse
import com.peltador.cooking.network.models.EditCollectionDetailsRequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The cooking API's collection calls (Retrofit) that UserDataService and RESTCollectionUriFetcher
 * make; [cookie] is the NYT-S cookie header. The paths follow FolderService's collection routes
 * (api/v2/users/{regiId}/collections/...).
 */
interface CookingApiService {
    @DELETE("api/v2/users/me/collections/{collectionId}")
    suspend fun deleteCollection(
        @Header("Cookie") cookie: String,
        @Path("collectionId") collectionId: String,
    ): CollectionChangeResponse

    @PUT("api/v2/users/{regiId}/collections/{collectionId}")
    suspend fun editCollectionDetails(
        @Header("Cookie") cookie: String,
        @Path("regiId") regiId: String,
        @Path("collectionId") collectionId: String,
        @Body body: EditCollectionDetailsRequestBody,
    ): CollectionChangeResponse

    @GET("api/v2/users/me/collection_uri")
    suspend fun fetchCollectionUri(@Header("Cookie") cookie: String): CollectionUriResponse
}
