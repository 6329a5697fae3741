package unnamed

import com.peltador.android.subauth.common.network.response.SessionRefreshResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.Response

interface SessionRefreshApi {
    /**
     * This is a form-encoded POST. The cookie and client id go as headers, and fieldMap supplies
     * the body fields (the force-update flag among them).
     */
    @FormUrlEncoded
    @POST("/svc/mobile/v2/session/refresh")
    suspend fun fetchSessionRefresh(
        @FieldMap fieldMap: Map<String, String>,
        @Header("Cookie") nytSCookie: String,
        @Header("client_id") lireClientId: String,
    ): Response<SessionRefreshResponse?>
}
