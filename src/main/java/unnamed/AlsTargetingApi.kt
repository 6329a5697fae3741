/*
 * Declares a suspending request to the "/als" endpoint that sends a cookie header plus five named
 * parameters and returns targeting data wrapped in ApiResponse.
 */
package unnamed

import com.peltador.android.ads.network.model.AlsTargetingData

interface AlsTargetingApi {
    @ApiEndpoint("/als")
    suspend fun fetchAlsTargeting(
        @Header("Cookie") cookie: String,
        @Param("prop") property: String,
        @Param("plat") platform: String,
        @Param("uri") uri: String,
        @Param("url") url: String,
        @Param("typ") pageType: String
    ): ApiResponse<AlsTargetingData>
}
