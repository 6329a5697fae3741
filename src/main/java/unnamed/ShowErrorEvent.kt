/*
 * An error event that holds one message; two events are equal and hash alike exactly when their
 * messages match, and the string form reads ShowError(message=...).
 */
package unnamed

class ShowErrorEvent(@JvmField val message: String) : ErrorEvent2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowErrorEvent) {
            return false
        }
        if (message != other.message) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return StringBuilderHelper.concat("ShowError(message=", message, ")")
    }
}
