/*
 * Holds one page's paging state with value equality over all three fields. hashCode combines them
 * with factor 31 and uses 0 for a null endCursor, so equal objects hash alike.
 */
package unnamed

class PageInfo(
    val __typename: String,
    val endCursor: String?,
    val hasNextPage: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageInfo) return false
        return __typename == other.__typename &&
            hasNextPage == other.hasNextPage &&
            endCursor == other.endCursor
    }

    override fun hashCode(): Int =
        (__typename.hashCode() * 31 + hasNextPage.hashCode()) * 31 + (endCursor?.hashCode() ?: 0)

    override fun toString(): String =
        "PageInfo(__typename=$__typename, hasNextPage=$hasNextPage, endCursor=$endCursor)"
}
