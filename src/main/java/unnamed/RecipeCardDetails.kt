package unnamed

import android.net.Uri

/** One card of a "recipe cards" section. */
data class RecipeCardDetails(
    val id: Long,
    val recipeId: Long,
    val kicker: String?,
    val name: String,
    val byline: String,
    val image: String,
    val cookingTime: String?,
    val saveCount: Long,
    val rating: Int?,
    val ratingCount: Int,
    val url: Uri,
    val ingredients: List<IngredientItem>?,
)
