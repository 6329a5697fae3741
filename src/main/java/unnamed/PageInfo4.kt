/*
 * Pagination state holding a type name, an optional end cursor and a has-next-page flag, with
 * value equality over all three fields.
 */
package unnamed

class PageInfo4(
    val typename: String,
    val endCursor: String?,
    val hasNextPage: Boolean
) {
    override fun equals(other: Any?): Boolean {
        // The method starts as true, so identity returns true at once. A different type, or any
        // mismatched field, sets the result to false.
        var result = true
        if (this !== other) {
            if (other is PageInfo4) {
                if (this.typename == other.typename &&
                    this.hasNextPage == other.hasNextPage &&
                    this.endCursor == other.endCursor) {
                    result = true
                } else {
                    result = false
                }
            } else {
                result = false
            }
        }
        return result
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result *= 31
        result = result + hasNextPage.hashCode()
        result *= 31
        // A null endCursor contributes 0 to the hash, matching how equals treats two null cursors
        // as equal.
        result += (if (endCursor == null) 0 else endCursor.hashCode())
        return result
    }

    override fun toString(): String {
        var result = "PageInfo(__typename="
        result += typename + ", hasNextPage=" + hasNextPage + ", endCursor="
        result += endCursor + ")"
        return result
    }
}
