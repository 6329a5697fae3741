package unnamed

/** The recipe whose nutrition (Edamam's figures) a screen shows, as its analytics name it. */
data class EdamamRecipe(val recipeId: Long)
