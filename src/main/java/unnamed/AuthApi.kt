/*
 * Declares a Retrofit service of suspend HTTP calls for account access: email status checks,
 * one-time codes, password, code and OAuth login, registration, setting a password, reading the
 * profile and deleting the account. Every call sends the client id in a client_id header, and the
 * form-encoded POSTs carry their arguments as form fields. Calls typed with a plain body such as
 * LoginResponse throw on a non-2xx status, while those returning Response let the caller read the
 * status itself.
 */
package unnamed

import com.peltador.android.subauth.core.auth.network.response.EmailStatusResponse
import com.peltador.android.subauth.core.auth.network.response.VerifyEmailWithCodeResponse
import com.peltador.android.subauth.user.network.response.LoginResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApi {

    /**
     * Status check keyed by email plus a token; it returns the same EmailStatusResponse type as
     * emailStatus, which sends the email alone.
     */
    @FormUrlEncoded
    @POST("/svc/mobile/v1/status/ta-token")
    suspend fun statusWithTaToken(
        @Field("email") email: String,
        @Field("token") taToken: String,
        @Header("client_id") lireClientId: String,
    ): EmailStatusResponse

    /**
     * Returns the raw Response, so a rejected code shows up as a status rather than an exception;
     * the body type is nullable, so callers check it even on success.
     */
    @FormUrlEncoded
    @POST("/svc/android/v1/redeem-code")
    suspend fun redeemCode(
        @Field("email") email: String,
        @Field("code") code: String,
        @Header("client_id") lireClientId: String,
    ): Response<VerifyEmailWithCodeResponse?>

    /**
     * Sends the token and the new password and answers with the same LoginResponse as the login
     * calls.
     */
    @FormUrlEncoded
    @POST("/svc/android/v1/set-password")
    suspend fun setPassword(
        @Field("token") token: String,
        @Field("password") password: String,
        @Header("client_id") lireClientId: String,
    ): LoginResponse

    /**
     * The result is both a Response and nullable, so callers must handle null as well as a failed
     * status; the body is untyped.
     */
    @FormUrlEncoded
    @POST("/svc/mobile/v1/send-otc/login")
    suspend fun sendLoginCode(
        @Field("email") email: String,
        @Field(
            "template_id",
        ) templateId: String,
        @Header("client_id") lireClientId: String,
    ): Response<Any>?

    @FormUrlEncoded
    @POST("/svc/android/v1/email-code")
    suspend fun sendEmailCode(
        @Field("email") email: String,
        @Header("client_id") lireClientId: String,
    ): Response<Any>?

    @FormUrlEncoded
    @POST("/svc/ios/status/email")
    suspend fun emailStatus(
        @Field("email") email: String,
        @Header("client_id") lireClientId: String,
    ): EmailStatusResponse

    /**
     * Plain GET with no form body; the session is identified only by the raw Cookie header value
     * passed in.
     */
    @GET("/svc/profile/user")
    suspend fun profile(@Header("Cookie") nytSCookie: String, @Header("client_id") lireClientId: String): Response<Any>?

    @FormUrlEncoded
    @POST("/svc/android/v1/oauth/login")
    suspend fun oauthLoginWithFields(
        @Field("provider") ssoProvider: String,
        @Field("agentID") agentID: String,
        @Field("mnl_opt_in") emailMarketingOptIn: String,
        @Field("regi_info_interface") regiInterface: String,
        @FieldMap fieldMap: Map<String, String>,
        @Header("client_id") lireClientId: String,
    ): LoginResponse

    /**
     * The account identifier goes in a field named login, not email.
     */
    @FormUrlEncoded
    @POST("/svc/android/v2/login")
    suspend fun login(
        @Field("login") login: String,
        @Field("password") password: String,
        @Field("agentID") agentID: String,
        @Field("regi_info_interface") regiInterface: String,
        @Header("client_id") lireClientId: String,
    ): LoginResponse

    /**
     * Same path as oauthLoginWithFields, but it carries the provider token in one token field
     * instead of a caller-supplied field map.
     */
    @FormUrlEncoded
    @POST("/svc/android/v1/oauth/login")
    suspend fun oauthLogin(
        @Field("provider") ssoProvider: String,
        @Field("agentID") agentID: String,
        @Field("mnl_opt_in") emailMarketingOptIn: String,
        @Field("regi_info_interface") regiInterface: String,
        @Field("token") token: String,
        @Header("client_id") lireClientId: String,
    ): LoginResponse

    @FormUrlEncoded
    @POST("/svc/mobile/v1/login/code")
    suspend fun loginWithCode(
        @Field("email") email: String,
        @Field("code") code: String,
        @Header("client_id") lireClientId: String,
    ): LoginResponse

    /**
     * Both the opt-in default state and the chosen opt-in are sent, each as a string.
     */
    @FormUrlEncoded
    @POST("/svc/android/v2/register")
    suspend fun register(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("agentID") agentID: String,
        @Field("mnl_opt_in_default") emailMarketingOptInDefaultState: String,
        @Field("mnl_opt_in") emailMarketingOptIn: String,
        @Field("regi_info_interface") regiInterface: String,
        @Header("client_id") lireClientId: String,
    ): LoginResponse

    /**
     * Deletes the account of the session whose NYT-S cookie is sent; the status tells how it went.
     */
    @POST("/svc/android/v1/delete-account")
    suspend fun deleteAccount(@Header("Cookie") nytSCookie: String, @Header("client_id") lireClientId: String): Response<Unit>
}
