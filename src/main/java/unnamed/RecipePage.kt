/*
 * One page of recipe cards with the cursor for the next request and a more-pages flag.
 */
package unnamed

class RecipePage(val endCursor: String?, val cards: ArrayList<*>, val hasNextPage: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipePage) return false

        // Equality and hashCode use the same three fields, so equal pages hash alike. Cards are
        // compared with ArrayList.equals, element by element in order, and a null endCursor
        // matches only null.
        if (cards != other.cards) return false
        if (hasNextPage != other.hasNextPage) return false
        if (endCursor != other.endCursor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cards.hashCode()
        result = 31 * result + hasNextPage.hashCode()
        result = 31 * result + (endCursor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RecipePage(cards=$cards, hasNextPage=$hasNextPage, endCursor=$endCursor)"
    }
}
