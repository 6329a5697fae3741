/*
 * Retrofit interface that sends one GET to /als, with the cookie as a header and five
 * page-describing strings as query parameters, and returns the raw HTTP response.
 */
package unnamed

import com.peltador.android.ads.network.model.AlsTargetingData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface AlsTargetingService {

    @GET("/als")
    suspend fun fetchAlsTargetingData(
        @Header("Cookie") cookie: String,
        @Query("prop") property: String,
        @Query("plat") platform: String,
        @Query("uri") uri: String,
        @Query("url") url: String,
        @Query("typ") pageType: String
    ): Response<AlsTargetingData>
}
