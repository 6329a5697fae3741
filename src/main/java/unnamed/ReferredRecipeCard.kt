package unnamed

/**
 * A recipe card from a server list with where it was listed: source is the list's kind (0 cooked
 * recipes, 4 recently viewed).
 */
data class ReferredRecipeCard(
    val referralInfoHolder: ReferralInfoHolder,
    val recipeModel: RecipeCardModel,
    val source: Int,
) {
    val recipeId: Long get() = recipeModel.id
}

/** The recipe a card refers to. */
data class ReferralInfoHolder(val recipeId: Long)
