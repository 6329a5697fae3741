/*
 * Models a comment-list row that has a string id and carries one expandable comment item. Equality
 * and hashing both use the id and the comment.
 */
package unnamed

class DividerRowModel<T : ExpandableItem<*>>(
    private val rowId: String,
    override val comment: T
) : CommentRow<T> {
    override val id: String
        get() = rowId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DividerRowModel<*>) return false

        if (rowId != other.rowId) return false
        if (comment != other.comment) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal rows always produce equal hashes.
     */
    override fun hashCode(): Int {
        // depth is always 0
        var result = HashCodes.combine(0, rowId.hashCode() * 31, 31)
        result += comment.hashCode()
        return result
    }

    override fun toString() = "DividerRow(id=$rowId, depth=0, comment=$comment)"

}
