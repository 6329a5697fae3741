/*
 * Carries the redirect URL and state string of one AuthRedirectResult outcome, and equality,
 * hashing and printing all use both fields.
 */
package unnamed

class MismatchedState(
    @JvmField val redirectUrl: String,
    @JvmField val state: String,
) : AuthRedirectResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MismatchedState) {
            return false
        }
        if (redirectUrl != other.redirectUrl) {
            return false
        }
        if (state != other.state) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is redirectUrl's hash times 31 plus state's, which agrees with equals.
        val i = redirectUrl.hashCode() * 31
        return state.hashCode() + i
    }

    override fun toString(): String {
        return ListHashCombiner.concat("MismatchedState(redirectUrl=", redirectUrl, ", state=", state, ")")
    }
}
