/*
 * Holds a session identifier as a data class compared by value.
 */
package unnamed

data class Session(
    val id: String
)
