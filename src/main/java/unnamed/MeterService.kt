package unnamed

import android.os.Build

import com.peltador.cooking.network.meter.responseModels.MeterServiceResponse

/**
 * Provides async operations for interacting with the meter service.
 */
interface MeterService {

    companion object {
        /**
         * Evaluated once when the companion loads: the manufacturer and model joined by a space.
         */
        val deviceDescription: String = "${Build.MANUFACTURER} ${Build.MODEL}"
    }

    /**
     * The cookie is sent as a request header; every other argument becomes a query parameter of
     * meter.js.
     */
    @GetPath("meter.js")
    suspend fun getMeterResponse(
        @HeaderField("Cookie") nytSCookieHeader: String,
        @QueryField("url") recipeUrl: String,
        @QueryField("sourceApp") sourceApp: String,
        @QueryField("deviceType") deviceModel: String,
        @QueryField("referer") refererUrl: String,
        @QueryField("pageViewID") pageViewID: String,
    ): HttpResult<MeterServiceResponse>
}
