/*
 * Wraps a set of any element type with value semantics: instances are equal exactly when their
 * sets are equal, and the hash is the set's own.
 */
package unnamed

class TracingHeaderTypesSet(
    val types: Set<*>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TracingHeaderTypesSet) return false

        if (types != other.types) return false

        return true
    }

    override fun hashCode(): Int {
        return types.hashCode()
    }

    override fun toString(): String {
        return "TracingHeaderTypesSet(types=$types)"
    }
}
