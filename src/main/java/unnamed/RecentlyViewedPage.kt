package unnamed

/** One page of the server's recently viewed recipes, in server order, with the cursor of the next page. */
class RecentlyViewedPage(
    val items: List<ReferredRecipeCard>,
    val connection: RecentlyViewedQuery.RecentlyViewedRecipes,
) {
    val endCursor: String? get() = connection.pageInfo.endCursor

    val hasNextPage: Boolean get() = connection.pageInfo.hasNextPage
}
