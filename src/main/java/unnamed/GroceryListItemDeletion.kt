package unnamed

import com.peltador.cooking.common.models.RecipeUri

/**
 * One thing to take off the grocery list: a whole recipe when [ingredientId] is null, else that
 * ingredient of the recipe.
 */
data class GroceryListItemDeletion(val recipeUri: RecipeUri, val ingredientId: Int?)
