/*
 * Models the authentication screens as a sealed hierarchy in which each screen names its parent,
 * so a back step walks the parentScreen chain until it reaches RootScreen, whose parent is null.
 * For example, LoginScreen("a", null) leads to MainScreen("a"), then RootScreen.
 */
package unnamed

sealed class AuthScreen(val parentScreen: AuthScreen?) {
    data class MainScreen(val username: String?) : AuthScreen(RootScreen)

    data class CreateAccountScreen(val username: String, val password: String?, val isCheckBoxChecked: Boolean?) :
        AuthScreen(MainScreen(username))

    data class VerifyEmailScreen(
        val username: String,
        val code: String? = null,
        val isEmailVerificationFlow: Boolean = false
    ) : AuthScreen(
        if (isEmailVerificationFlow) {
            RootScreen
        } else {
            MainScreen(username)
        }
    ) {
        override val isNavigable: Boolean = false
    }

    data class CreateNewPasswordScreen(
        val username: String,
        val password: String?,
        val token: String,
        val verificationWasSkipped: Boolean = false
    ) : AuthScreen(MainScreen(username)) {
        override val isNavigable: Boolean = false
    }

    data class SuccessEmailOptInScreen(
        val username: String,
        val loginState: LoginScreenState?,
        val isRegistration: Boolean,
        val isSSO: Boolean
    ) : AuthScreen(RootScreen)

    data class LoginScreen(val username: String, val password: String?) :
        AuthScreen(MainScreen(username))

    data class LoginWithOTCScreen(
        val username: String,
        val code: String? = null,
        val isCodeOnly: Boolean = false
    ) : AuthScreen(MainScreen(username))

    /**
     * The screen that opened the web page is its parent, so leaving the page returns there.
     */
    data class WebScreen(val url: String, val title: String, val originScreen: AuthScreen) :
        AuthScreen(originScreen)

    object RootScreen : AuthScreen(null)

    /**
     * Only VerifyEmailScreen and CreateNewPasswordScreen override this to false.
     */
    open val isNavigable: Boolean = true
}
