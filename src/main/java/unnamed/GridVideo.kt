/*
 * Immutable record for one grid video card; the recipe link, rating, cook time and ingredient
 * fields may be null.
 */
package unnamed

data class GridVideo(
    val recipeId: Long?,
    val videoId: Long,
    val recipeName: String,
    val recipeUrl: String?,
    val byLine: String?,
    val videoUrl: String,
    val thumbnailUrl: String?,
    val videoDuration: Long,
    val averageRating: Int?,
    val ratingCount: Int,
    val cookTime: String?,
    val simplifiedIngredients: List<VideoCardIngredient>?,
)
