/*
 * Declares one Retrofit GET to meter.js that sends the cookie as a header and the other arguments
 * as query parameters. Returning Response lets callers see non-2xx results without an exception.
 */
package unnamed

import android.os.Build

import com.peltador.cooking.network.meter.responseModels.MeterServiceResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Provides async operations for interacting with the meter service.
 */
interface MeterService {

    companion object {
        /**
         * Manufacturer and model joined by a space, read once when the companion initializes.
         */
        val deviceDescription: String = "${Build.MANUFACTURER} ${Build.MODEL}"
    }

    @GET("meter.js")
    suspend fun getMeterResponse(
        @Header("Cookie") nytSCookieHeader: String,
        @Query("url") recipeUrl: String,
        @Query("sourceApp") sourceApp: String,
        @Query("deviceType") deviceModel: String,
        @Query("referer") refererUrl: String,
        @Query("pageViewID") pageViewID: String,
    ): Response<MeterServiceResponse>
}
