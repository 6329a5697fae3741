package unnamed

/** An ingredient shown on a recipe card. */
data class IngredientItem(val name: String)
