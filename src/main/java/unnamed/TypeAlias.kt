/*
 * Named variant of MediaTypeOrNull whose instances are equal, and hash alike, exactly when their
 * name strings match.
 */
package unnamed

class TypeAlias(val name: String) : MediaTypeOrNull() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeAlias) return false
        return !(name != other.name)
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "TypeAlias(name=$name)"
    }
}
