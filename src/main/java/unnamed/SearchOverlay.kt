package unnamed

/**
 * Generated equality compares the callback fields as well as the search data.
 */
data class SearchOverlay(
    val recentSearches: List<RecentSearch>,
    val autocompleteQuery: String,
    val completions: List<SearchCompletion>,
    val suggestions: List<RecommendedSearch>,
    val onSearchSelected: (RecipeSearchRepository.RecipeSearchParams, Boolean) -> Unit,
    val onRecentSearchDeleted: (RecentSearch) -> Unit,
    val onSuggestionSelected: (RecommendedSearch) -> Unit,
    val consumeRefocusRequest: () -> Unit
)
