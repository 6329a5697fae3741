/*
 * Stored row for one recently viewed recipe: the card fields plus id, viewedAt, origin,
 * pendingSync and sortKey. byline is nullable here but non-null in RecentlyViewedCardData.
 */
package unnamed

data class RecentlyViewedRecipeEntity(
    val recipeId: Long,
    val viewedAt: Long,
    val origin: String,
    val pendingSync: Boolean,
    val name: String?,
    val byline: String?,
    val cookTime: String,
    val avgRating: Int?,
    val ratingCount: Int?,
    val imageUrl: String?,
    val hasVideo: Boolean,
    val url: String,
    val uri: String,
    val sortKey: Int,
)
