package unnamed

import com.peltador.cooking.domain.RecipeGridState

/** The cooked recipes page: what its grid shows, the user's cooked recipes and their count, and the last error. */
data class CookedRecipesViewState(
    val state: RecipeGridState = RecipeGridState.Loading,
    val recipes: List<ReferredRecipeCard> = emptyList(),
    val recipeCount: Int = 0,
    val error: DomainError? = null,
)
