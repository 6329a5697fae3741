/*
 * Wraps a session id string, and toString prints it as Session(id=...).
 */
package unnamed

data class SessionId(
    val id: String
) {
    override fun toString(): String = "Session(id=$id)"
}
