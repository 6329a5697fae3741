/*
 * Holds one page of comments, together with the cursor and flag used to fetch the next page. Two
 * pages are equal only when all three fields match.
 */
package unnamed

class PageResult(val nextPageCursor: String?, val comments: ArrayList<*>, val hasNextPage: Boolean) {
    override fun toString(): String = "PageResult(hasNextPage=$hasNextPage, nextPageCursor=$nextPageCursor, comments=$comments)"
    override fun hashCode(): Int {
        var result = hasNextPage.hashCode()
        result = result * 31 + (nextPageCursor?.hashCode() ?: 0)
        // The comment list is compared and hashed by its contents, so two pages with equal
        // elements in the same order match.
        result = result * 31 + comments.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageResult) return false

        if (hasNextPage != other.hasNextPage) return false
        if (nextPageCursor != other.nextPageCursor) return false
        if (comments != other.comments) return false

        return true
    }
}
