/*
 * Models login as idle, logged out, failed or success, and only success carries data: the status,
 * link result and login type.
 */
package unnamed

import com.peltador.android.subauth.core.api.providers.LinkResult
import com.peltador.subauth.ui.models.LoginType

sealed class LoginState {
    object Idle : LoginState()
    object LoggedOut : LoginState()
    object Failed : LoginState()
    data class LoginSuccess(
        val loginStatus: LoginResult.Success,
        val linkResult: LinkResult,
        val loginType: LoginType
    ) : LoginState() {
        // Hash and text follow the order loginStatus, loginType, linkResult
        override fun hashCode(): Int {
            // Folds the three hashes with multiplier 31. The generated equals still compares all
            // three properties, so equal objects hash alike.
            var result = loginStatus.hashCode()
            result = 31 * result + loginType.hashCode()
            result = 31 * result + linkResult.hashCode()
            return result
        }

        override fun toString(): String =
            "LoginSuccess(loginStatus=$loginStatus, loginType=$loginType, linkResult=$linkResult)"
    }
}
