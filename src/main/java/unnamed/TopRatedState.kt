package unnamed

import com.peltador.cooking.schema.datasource.impl.TopicSearchData

/** A topic's top rated recipes loaded so far, the paging of the last page, and whether a page is loading. */
data class TopRatedState(
    val items: List<RecentlyViewedQuery.RecipeCard> = emptyList(),
    val paging: RecentlyViewedQuery.PageInfo? = null,
    val isLoading: Boolean = false,
    val noMoreItems: Boolean = false,
) {
    fun startingLoad(loading: Boolean) = copy(isLoading = loading)

    /**
     * The state after a page arrived: a next page (paginate) adds its recipes, a first page replaces
     * them. A missing page ends the loading and keeps what was shown.
     */
    fun withPage(page: TopicSearchData?, paginate: Boolean): TopRatedState {
        if (page == null) return copy(isLoading = false)
        return TopRatedState(
            items = if (paginate) items + page.recipes else page.recipes,
            paging = page.pageInfo,
            isLoading = false,
            noMoreItems = page.pageInfo?.hasNextPage != true,
        )
    }
}
