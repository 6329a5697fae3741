/*
 * Immutable snapshot of one recipe's saved, cooked and rating state, with optional timestamps.
 */
package unnamed

data class RecipeInteractions(
    val recipeId: Long,
    val saved: Boolean,
    val saveDate: Long?,
    val cooked: Boolean,
    val cookDate: Long?,
    val rating: Int?,
    val rateDate: Long?
)
