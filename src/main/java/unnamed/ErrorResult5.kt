/*
 * An error state of ResultState carrying a message and an optional cause.
 */
package unnamed

internal data class ErrorResult5(val message: String, val error: Throwable?) : ResultState() {
    /**
     * Builds the state with no cause.
     */
    constructor(message: String) : this(message, null)

    override fun toString(): String = "Error(message=" + message + ", error=" + error + ")"
}
