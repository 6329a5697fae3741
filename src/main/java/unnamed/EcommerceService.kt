/*
 * Declares Retrofit suspend endpoints for Google Play purchases: one verifies a purchase against
 * entitlements, and the other links a Play subscription to the account at regId and also sends a
 * cookie. Each posts its body as a string with the token in a header.
 */
package unnamed

import com.peltador.android.subauth.core.purchase.network.response.LinkResponse
import com.peltador.android.subauth.core.purchase.network.response.VerifyPurchaseResponse
import java.io.IOException
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface EcommerceService {
    @POST("/svc/ecommerce/entitlements/google-play")
    suspend fun verifyGooglePlayPurchase(
        @Body requestBody: String,
        @Header("X-Nyt-Sartre-Token") sartreToken: String
    ): VerifyPurchaseResponse

    @Throws(IOException::class)
    @POST("/svc/ecommerce/accounts/{regId}/subscriptions/google-play-store.json")
    suspend fun linkGooglePlaySubscription(
        @Path("regId") regId: String,
        @Body requestBody: String,
        @Header("X-Nyt-Sartre-Token") sartreToken: String,
        @Header("Cookie") nytCookie: String
    ): LinkResponse
}
