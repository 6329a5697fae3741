package unnamed

/** The log-in screen's one-time-code step. */
sealed class LoginUiState {
    /** The code entry for [emailAddress]: the code typed so far, and whether the screen offers only the code. */
    data class CodeEntry(val emailAddress: String, val verificationCode: String?, val codeOnly: Boolean) : LoginUiState()
}
