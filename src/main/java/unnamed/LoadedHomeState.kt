/*
 * Loaded state holding the grid, carousels, paging cursor and recommendation mode, from which
 * resolveRecommendation derives what to show. The secondary constructor covers callers that have
 * no feedback token, no ads and no reload in progress.
 */
package unnamed

data class LoadedHomeState(
    val grid: GridModel,
    val scaffoldResolved: Boolean,
    val carousels: List<CarouselItem>,
    val carouselFeedbackToken: String?,
    val fanOutQueries: List<FanOutQueryHandle>,
    val recommendation: RecommendationState,
    val hasNextPage: Boolean,
    val endCursor: String?,
    val ads: List<Ad> = emptyList(),
    val isReloadingForSort: Boolean = false,
    val reloadingTotalCount: Int? = null,
) : HomeLoadState {
    /**
     * Nothing shows until the scaffold is resolved. In Single mode, the ad carousel is attached
     * only if it is the first carousel: for carousels [nonAd, ad], adCarousel is null.
     */
    fun resolveRecommendation(): RecommendationUiState {
        if (!scaffoldResolved) {
            return RecommendationUiState.Hidden
        }
        return when (recommendation) {
            RecommendationState.None -> RecommendationUiState.Hidden
            is RecommendationState.Single -> RecommendationUiState.Single(
                item = recommendation.item,
                adCarousel = carousels.firstOrNull()?.takeIf { it.isAdCarousel() },
            )
            // Keeps every ad carousel in order; for [ad1, nonAd, ad2] the result is List([ad1,
            // ad2]), and with no ad carousels it is Empty rather than an empty list.
            RecommendationState.Multi -> {
                val carousels = carousels
                    .filter { it.isAdCarousel() }
                    .takeIf { it.isNotEmpty() }
                when (carousels) {
                    null -> RecommendationUiState.Empty
                    else -> RecommendationUiState.List(
                        carousels = carousels,
                    )
                }
            }
        }
    }

    override fun toString(): String {
        return "Loaded(grid=$grid, scaffoldResolved=$scaffoldResolved, carousels=$carousels, " +
            "carouselFeedbackToken=$carouselFeedbackToken, fanOutQueries=$fanOutQueries, " +
            "recommendation=$recommendation, hasNextPage=$hasNextPage, endCursor=$endCursor, " +
            "ads=$ads, isReloadingForSort=$isReloadingForSort, reloadingTotalCount=$reloadingTotalCount)"
    }

    /**
     * Sets carouselFeedbackToken to null and leaves ads, isReloadingForSort and
     * reloadingTotalCount at their defaults: empty, false and null.
     */
    constructor(
        grid: GridModel,
        scaffoldResolved: Boolean,
        carousels: List<CarouselItem>,
        fanOutQueries: List<FanOutQueryHandle>,
        recommendation: RecommendationState,
        hasNextPage: Boolean,
        endCursor: String?,
    ) : this(
        grid = grid,
        scaffoldResolved = scaffoldResolved,
        carousels = carousels,
        carouselFeedbackToken = null,
        fanOutQueries = fanOutQueries,
        recommendation = recommendation,
        hasNextPage = hasNextPage,
        endCursor = endCursor,
    )
}
