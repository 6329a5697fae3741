package unnamed

/**
 * Both flags default to false; change fields through copy to keep the rest.
 */
data class SearchResultState(
    val comments: ItemList,
    val flagOptions: ItemList,
    val isLoading: Boolean = false,
    val isOffline: Boolean = false,
)
