/*
 * Value type pairing a recipe URI with an optional ingredient id.
 */
package unnamed

import com.peltador.cooking.common.models.RecipeUri

data class DeletableItem(val recipeUri: RecipeUri, val ingredientId: Int?)
