/*
 * Immutable display values for one recently viewed recipe card, in which only name, averageRating,
 * ratingCount and imageUrl may be null.
 */
package unnamed

data class RecentlyViewedCardData(
    val name: String?,
    val byline: String,
    val cookTime: String,
    val averageRating: Int?,
    val ratingCount: Int?,
    val imageUrl: String?,
    val hasVideo: Boolean,
    val url: String,
    val uri: String,
)
