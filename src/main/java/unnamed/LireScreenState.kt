package unnamed

/**
 * The screen the log-in flow shows.
 */
sealed class LireScreenState {
    /** The e-mail-first step: the address decides between log-in and registration. */
    data class MainScreen(val email: String?) : LireScreenState()

    /** E-mail and password log-in; the fields start with these values. */
    data class LoginScreen(val email: String?, val password: String?) : LireScreenState()

    /** Registration; the fields and the marketing opt-in start with these values (a null opt-in takes the default). */
    data class CreateAccountScreen(val userName: String?, val password: String?, val isOfferChecked: Boolean?) : LireScreenState()
}
