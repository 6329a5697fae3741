/*
 * Holds one page of cooked-recipe results (type name, optional total count, edge list and page
 * info), which is compared, hashed and printed by value.
 */
package unnamed

class CookedRecipes(
    val typeName: String,
    val totalCount: Int?,
    val edges: ArrayList<*>,
    val pageInfo: CookedRecipesPageInfo,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CookedRecipes) return false

        if (typeName != other.typeName) return false
        if (totalCount != other.totalCount) return false
        if (edges != other.edges) return false
        if (pageInfo != other.pageInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typeName.hashCode()
        // A null totalCount adds 0, the same as a count of 0, so those two hash alike even though
        // equals tells them apart.
        result = 31 * result + (totalCount ?: 0)
        result = 31 * result + edges.hashCode()
        result = 31 * result + pageInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "CookedRecipes(__typename=$typeName, totalCount=$totalCount, edges=$edges, pageInfo=$pageInfo)"
    }
}
