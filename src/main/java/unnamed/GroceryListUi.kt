/*
 * Immutable UI state listing grocery recipes, empty by default.
 */
package unnamed

data class GroceryListUI(
    val recipes: List<GroceryRecipe> = emptyList(),
)
