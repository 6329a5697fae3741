/*
 * Pairs a recipe uri with a flag saying whether it exists.
 */
package unnamed

import com.peltador.cooking.common.models.RecipeUri

data class CheckRecipeExistsInGroceryListUI(
    val uri: RecipeUri,
    val exists: Boolean,
)
