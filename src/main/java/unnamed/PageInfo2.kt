/*
 * Pagination info with a type name, an optional end cursor and a has-next flag, compared and
 * hashed on all three.
 */
package unnamed

class PageInfo2(
    @JvmField val typename: String,
    @JvmField val endCursor: String?,
    @JvmField val hasNextPage: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PageInfo2) {
            return false
        }
        return typename == other.typename && hasNextPage == other.hasNextPage && endCursor == other.endCursor
    }

    /**
     * Starts from the typename hash * 31, folds hasNextPage in through HashUtils.combineBoolean,
     * then adds the cursor's hash, or 0 when endCursor is null.
     */
    override fun hashCode(): Int {
        val result = HashUtils.combineBoolean(typename.hashCode() * 31, 31, hasNextPage)
        return result + (endCursor?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return StringBuilderHelper.appendStringClose(
            StringBuilder("PageInfo(__typename=").append(typename).append(", hasNextPage=").append(hasNextPage)
                .append(", endCursor="),
            endCursor,
            ")"
        )
    }
}
