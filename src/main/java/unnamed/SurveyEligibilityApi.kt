/*
 * Declares a Retrofit suspend GET call that puts customerId into the path and sends six query
 * strings; the parsed SurveyEligibilityResponse comes back wrapped in ApiResponse. All seven
 * parameters are non-null Strings.
 */
package unnamed

import com.peltador.android.ads.brandmetrics.network.model.SurveyEligibilityResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SurveyEligibilityApi {
    @GET("api/v2/{customerId}/elg/html")
    suspend fun getSurveyEligibility(
        @Path("customerId") customerId: String,
        @Query("uid") uid: String,
        @Query("did") did: String,
        @Query("gdpr") gdpr: String,
        @Query("gdpr_consent") gdprConsent: String,
        @Query("gpp") gpp: String,
        @Query("gpp_sid") gppSid: String,
    ): ApiResponse<SurveyEligibilityResponse>
}
