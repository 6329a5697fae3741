package unnamed

/** A named group of ingredients. */
data class RecipeIngredientGroup(
    val name: String,
    val ingredients: List<RecipeIngredient>,
)
