/*
 * An AuthScreen keyed by UsernameKey of the username that always reports itself as not
 * dismissible.
 */
package unnamed

internal data class CreateNewPasswordScreen(
    val username: String,
    val password: String? = null,
    val token: String,
    val verificationWasSkipped: Boolean = false,
) : AuthScreen(UsernameKey(username)) {
    override val isDismissible: Boolean
        get() = false
}
