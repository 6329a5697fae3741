/*
 * Holds the data for one recipe video card: recipe and video ids, names and links, thumbnail,
 * duration, cook time, ratings and simplified ingredients.
 */
package unnamed

import com.peltador.cooking.network.modelslegacy.SimplifiedIngredient

data class RealVideoCard internal constructor(
    val recipeId: Long,
    val videoId: Long,
    val recipeUrl: String?,
    val recipeName: String,
    val byLine: String?,
    val videoUrl: String?,
    val thumbnailUrl: String,
    val videoDuration: Long?,
    val cookTime: String?,
    val averageRating: Int?,
    val numRatings: Int?,
    val simplifiedIngredients: List<SimplifiedIngredient>?,
)
