/*
 * Declares one form-encoded call that fetches SSO credentials for a named provider.
 */
package unnamed

import com.peltador.android.subauth.credentialmanager.models.LireSSOResponse

internal interface SsoCredentialsApi {
    @Endpoint("/svc/android/v1/oauth/credentials")
    @EncodedForm
    suspend fun fetchCredentials(@FormParam("provider") providerName: String): LireSSOResponse
}
