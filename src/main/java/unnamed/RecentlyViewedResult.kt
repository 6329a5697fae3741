package unnamed

/** The locally stored recently viewed recipes, in display order. */
data class RecentlyViewedResult(val items: List<RecentlyViewedItem>)
