/*
 * Value holder for a cookie, an ID, an optional email and a signed-in flag.
 */
package unnamed

data class CrossAppCredentialSnapshot(
    val nytsCookie: String,
    val regiId: String,
    val email: String?,
    val isSignedIn: Boolean,
)
