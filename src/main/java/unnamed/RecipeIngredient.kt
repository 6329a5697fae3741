package unnamed

/** One ingredient line: the quantity shown (may be absent) and its text. */
data class RecipeIngredient(
    val displayQuantity: String?,
    val displayText: String,
)
