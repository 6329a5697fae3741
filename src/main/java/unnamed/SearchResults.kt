package unnamed

/** One page of search results; endCursor asks for the next page while hasMore is true. */
data class SearchResults(
    val items: List<SearchResultItem>,
    val hasMore: Boolean,
    val endCursor: String?,
    val totalCount: Int,
    val queryParams: SearchQueryParams,
)

/** A search result: a recipe or a recipe collection. */
sealed interface SearchResultItem

data class RecipeSearchResultItem(val recipe: ReferredRecipeCard) : SearchResultItem

data class CollectionSearchResultItem(
    val title: String,
    val headerText: String,
    val backgroundImage: String?,
    val recipeImages: List<String>,
    val totalCount: Int,
    /** The collection's id, which its page (CollectionScreen) opens by. */
    val collectionId: String,
) : SearchResultItem

/** Result counts: per tag, per cook time range (gte, lte, count), of top rated recipes and per type. */
data class SearchQueryParams(
    val tags: List<Pair<String, Int>>,
    val cookTimes: List<Triple<Int?, Int?, Int>>,
    val topRatedCount: Int,
    val types: Map<String, Int>?,
)
