package unnamed

/** An outcome of the credential manager's sign-in check, as LaunchpadActivity handles it. */
sealed interface CredentialResult

/** The check ran but its result is of no interest to the screen. */
data object CredentialIgnored : CredentialResult

/** Signed in with a saved password. */
data object CredentialLoginSucceeded : CredentialResult

/** Signed in with a single-sign-on credential. */
data object CredentialSsoLoginSucceeded : CredentialResult

/** A saved password was found but the log-in with it failed. */
data class CredentialLoginFailed(val error: Throwable) : CredentialResult

/** A single-sign-on credential was found but the log-in with it failed. */
data class CredentialSsoLoginFailed(val error: Throwable) : CredentialResult

/** The credentials could not be read. */
data class CredentialFetchFailed(val reason: String?) : CredentialResult

/** The user dismissed the credential picker. */
data object CredentialCancelled : CredentialResult

/** Outcomes that carry no data. */
enum class CredentialStatus : CredentialResult {
    SIGNED_IN,
    CRITERIA_NOT_MET,
}
