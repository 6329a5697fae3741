/*
 * Authorization result for a denial that holds a redirect URL and state. Equality, hashing and
 * printing all use both fields, as a data class would.
 */
package unnamed

class UserDenied(val redirectUrl: String, val state: String): AuthorizationResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserDenied) return false

        if (redirectUrl != other.redirectUrl) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        var result = redirectUrl.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserDenied(redirectUrl=$redirectUrl, state=$state)"
    }
}
