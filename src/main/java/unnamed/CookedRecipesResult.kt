package unnamed

/** One page of the user's cooked recipes as cards, with the page's connection (its count and cursor). */
class CookedRecipesResult(
    val recipes: List<ReferredRecipeCard>,
    val cookedRecipes: GraphqlCookedRecipesQuery.CookedRecipes,
)
