/*
 * Models each state the login screen can be in, from idle through error, forced logout, web SSO
 * hand-off, cancellation, alerts and the two success variants. Success and SuccessWithFailedLink
 * carry the same three fields but are separate classes. Because data-class equality compares the
 * class, a successful login never equals a login whose link failed, even with identical values.
 */
package unnamed

import com.peltador.android.subauth.core.api.providers.LinkResult
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType
import com.peltador.subauth.ui.models.LoginType

sealed class LoginScreenState {
    object Idle : LoginScreenState()
    /**
     * Only displayText and errorDisplayType are required; the status, support flag and title
     * default to null or false.
     */
    data class Error(
        val displayText: String,
        val errorDisplayType: ErrorDisplayType,
        val loginStatus: LoginOutcome.Failed? = null,
        val isEmailSupportError: Boolean = false,
        val displayTitle: String? = null,
    ) : LoginScreenState()

    data class ErrorForceLogout(
        val title: String,
        val message: String,
    ) : LoginScreenState()

    data class OpenWebSSO(
        val url: String,
        val webStateParam: String,
        val loginType: LoginType,
    ) : LoginScreenState()

    data class Cancelled(
        val loginStatus: LoginOutcome.Cancelled,
    ) : LoginScreenState()

    data class Success(
        val loginStatus: LoginOutcome.Succeeded,
        val linkingResult: LinkResult,
        val loginType: LoginType,
    ) : LoginScreenState() {
        /**
         * Hashes loginType first: ((h(loginType)*31 + h(loginStatus))*31 + h(linkingResult)). It
         * covers the same three fields that the generated equals compares, so equal objects still
         * hash alike.
         */
        override fun hashCode(): Int {
            var result = loginType.hashCode()
            result = result * 31 + loginStatus.hashCode()
            return result * 31 + linkingResult.hashCode()
        }

        /**
         * Lists loginType first, unlike the constructor order.
         */
        override fun toString(): String =
            "Success(loginType=$loginType, loginStatus=$loginStatus, linkingResult=$linkingResult)"
    }

    data class InformativeAlert(
        val title: String,
        val message: String,
    ) : LoginScreenState()

    data class SuccessWithFailedLink(
        val loginStatus: LoginOutcome.Succeeded,
        val linkingResult: LinkResult,
        val loginType: LoginType,
    ) : LoginScreenState() {
        /**
         * Uses the same field order and multiplier as Success, so both hash alike for equal
         * values; only equals separates them.
         */
        override fun hashCode(): Int {
            var result = loginType.hashCode()
            result = result * 31 + loginStatus.hashCode()
            return result * 31 + linkingResult.hashCode()
        }

        override fun toString(): String =
            "SuccessWithFailedLink(loginType=$loginType, loginStatus=$loginStatus, linkingResult=$linkingResult)"
    }
}
