/*
 * Holds the fields of a successful authorization; it is the only subtype of the open result type
 * shown here.
 */
package unnamed

open class AuthorizationResult {
    data class Success(
        val redirectUrl: String,
        val state: String,
        val accessToken: String,
        val tokenType: String,
        val expiresIn: String,
        val scope: String,
        val ssoProvider: String
    ) : AuthorizationResult()
}
