/*
 * Adds Google single sign-on to any GoogleSsoLoginHelper that is also an AuthClient. It logs the
 * attempt under the SUBAUTH tag and hands the registered Google handler to loginWithSso.
 */
package unnamed

import com.peltador.android.subauth.core.auth.AuthClient
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.core.util.SubauthSetupException

interface GoogleSsoLoginHelper

suspend fun GoogleSsoLoginHelper.loginWithGoogle(
    activity: androidx.fragment.app.e, accountName: String? = null, regiInterface: RegiInterface? = null
): Any? {
    val client = this as AuthClient
    val logger = Logging.forest
    logger.tag("SUBAUTH")
    logger.debug("Login with Google SSO")
    // A missing Google provider throws SubauthSetupException before any login starts, and a
    // receiver that is not an AuthClient throws ClassCastException.
    val loginHandler = client.ssoProviders[SSOType.GOOGLE] ?: throw SubauthSetupException("Google SSO not setup")
    return client.loginWithSso(SSOType.GOOGLE, loginHandler, activity, accountName, regiInterface)
}
