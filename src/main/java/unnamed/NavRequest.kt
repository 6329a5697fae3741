package unnamed

import android.os.Bundle

/**
 * A navigation request to a destination, with optional [navOptions] and [args].
 *
 * @param destinationId id of the destination to navigate to
 */
class NavRequest(val destinationId: Int) {
    var navOptions: NavOptions? = null

    var args: Bundle? = null

    // Bundles are compared by their content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavRequest) return false
        if (destinationId != other.destinationId) return false
        if (navOptions != other.navOptions) return false
        val args = args
        val otherArgs = other.args
        // True when both are null or the Bundles are equal by equals. Otherwise their contents are
        // compared below.
        if (args == otherArgs) return true
        // Exactly one side is null here, so the requests differ.
        if (args == null || otherArgs == null) return false
        if (!args.areEqual(otherArgs)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = destinationId.hashCode()
        result = 31 * result + (navOptions?.hashCode() ?: 0)
        // Bundle.hashCode() doesn't work like you'd expect
        val args = args ?: return result
        // Args extend the hash only when present. A null Bundle leaves the hash of id and options
        // unchanged.
        return 31 * result + args.hashCodeOf()
    }

    /**
     * The id is printed in hex, and args are never included.
     */
    override fun toString(): String {
        return buildString {
            append(NavRequest::class.java.simpleName)
            append("(0x")
            append(Integer.toHexString(destinationId))
            append(")")
            if (navOptions != null) {
                append(" navOptions=")
                append(navOptions)
            }
        }
    }
}
