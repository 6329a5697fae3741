package unnamed

/**
 * The screen the log-in flow shows.
 */
sealed class LireScreenState {
    /** E-mail and password log-in; the fields start with these values. */
    data class LoginScreen(val email: String?, val password: String?) : LireScreenState()
}
