package unnamed

/** What the search tab shows of the user's recent searches: their queries, newest first. */
data class RecentSearchState(val searches: List<String>)
