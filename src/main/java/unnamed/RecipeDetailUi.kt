package unnamed

/**
 * The recipe as the recipe screen shows it: its title, ingredients and steps (in the chosen scale and units), its yield,
 * the user's private notes on it, and its nutrition rows (the nutrition page opens with the first).
 */
data class RecipeDetailUi(
    val name: String,
    val privateRecipeNotes: List<RecipeDetailPrivateNote>,
    val ingredientGroups: List<RecipeIngredientGroup>,
    val stepGroups: List<RecipeStepGroup>,
    /** The recipe's web address, which its comments are filed under. */
    val url: String = "",
    val nutritionalInformation: List<NutritionItem> = emptyList(),
    /** The recipe's photo (its preferred crop) and byline, which the share sheet's story card and stickers show. */
    val imageUrl: String? = null,
    val byline: String? = null,
    val yield: String = "",
    /** Whether the recipe comes in metric units and in other scales (the server gives them). */
    val hasMetric: Boolean = false,
    val hasScaling: Boolean = false,
)
