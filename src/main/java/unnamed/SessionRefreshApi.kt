package unnamed

import com.peltador.android.subauth.core.auth.network.response.SessionRefreshV2Body

interface SessionRefreshApi {
    /**
     * This is a form-encoded POST. The cookie, client id and force-update flag go as headers, and
     * fieldMap supplies the body fields.
     */
    @FormEncoded
    @PostRequest("/svc/mobile/v2/session/refresh")
    suspend fun refreshSession(
        @FormFields fieldMap: Map<String, String>,
        @RequestHeader("Cookie") nytSCookie: String,
        @RequestHeader("client_id") lireClientId: String,
        @RequestHeader("force_update") forceUpdate: String,
    ): HttpResponse<SessionRefreshV2Body>
}
