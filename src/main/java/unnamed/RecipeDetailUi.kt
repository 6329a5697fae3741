package unnamed

/** The recipe as the recipe screen shows it: its title and the user's private notes on it. */
data class RecipeDetailUi(
    val name: String,
    val privateRecipeNotes: List<RecipeDetailPrivateNote>,
)
