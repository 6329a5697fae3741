/*
 * A closed set of login outcomes, each carrying the LoginMethod used; Success may carry an SSO
 * result, while Error bundles optional credential-read, SSO and exception detail plus a
 * connectivity flag.
 */
package unnamed

import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.auth.network.response.LoginError
import com.peltador.android.subauth.core.auth.network.response.LoginResponse

sealed class LoginResult {
    data class Success(
        val response: LoginResponse,
        val loginMethod: LoginMethod,
        val ssoResult: SsoSuccess? = null
    ) : LoginResult() {

        /**
         * Keeps the response and method and replaces only the SSO result.
         */
        fun copyWithSsoResult(ssoResult: SsoSuccess?) =
            copy(ssoResult = ssoResult)

    }

    data class Error(
        val error: LoginError,
        val loginMethod: LoginMethod,
        val credentialManagerReadResult: AuthResult.Error? = null,
        val ssoResult: SsoResult? = null,
        val throwable: Throwable? = null,
        val isNetworkConnectivityError: Boolean = false
    ) : LoginResult()

    data class Cancelled(val loginMethod: LoginMethod) : LoginResult()
}
