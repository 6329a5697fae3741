package unnamed

import com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse.PersonalizedVideosResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The inspiration tab's video feed on the cooking API: one page of video cards for the signed-in
 * user (the NYT-S cookie header), led by the given video when a link names one.
 */
interface PersonalizedVideosApi {
    @GET("api/v1/videos/personalized")
    suspend fun fetch(
        @Header("Cookie") category: String,
        @Query("video_id") filterTag: String?,
    ): Response<PersonalizedVideosResponse>
}
