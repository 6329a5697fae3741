/*
 * Sealed set of sign-in outcomes: idle, success with credentials or with an account only, an error
 * with optional cause, or dismissal.
 */
package unnamed

sealed class AuthResult {
    object Idle : AuthResult()

    data class SuccessCredentials(
        val userId: String,
        val password: String
    ) : AuthResult()

    /**
     * accountType defaults to SignInProvider.Google but can be set to null.
     */
    data class SuccessAccountOnly(
        val userId: String,
        val accountType: SignInProvider? = SignInProvider.Google
    ) : AuthResult()

    data class Error(val message: String, val error: Throwable? = null) : AuthResult()

    object Dismissed : AuthResult()
}
