package unnamed

data class CookedRecipesPageInfo(
    val typeName: String,
    val endCursor: String?,
    val hasNextPage: Boolean
) {
    // Hashes and prints the fields in schema order, not in constructor order.
    override fun hashCode(): Int =
        (typeName.hashCode() * 31 + hasNextPage.hashCode()) * 31 + (endCursor?.hashCode() ?: 0)

    /**
     * Prints the schema type name PageInfo, not the class name CookedRecipesPageInfo.
     */
    override fun toString(): String =
        "PageInfo(__typename=$typeName, hasNextPage=$hasNextPage, endCursor=$endCursor)"
}
