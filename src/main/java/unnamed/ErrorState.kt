/*
 * Holds an optional PageCursor as an error value, with equality, hashing and string form based
 * only on that cursor.
 */
package unnamed

class ErrorState(
    public val error: PageCursor?,
) : ParsingHelpers(2) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        // A null error hashes to 0, consistent with two null errors being equal.
        return error?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Error(error=$error)"
    }
}
