package unnamed

/**
 * The message shown under the e-mail field of the log-in screen.
 */
sealed class BannerState {
    /** isError marks a problem with what the user entered or with the log-in. */
    data class Banner(val message: String, val isError: Boolean) : BannerState()
}
