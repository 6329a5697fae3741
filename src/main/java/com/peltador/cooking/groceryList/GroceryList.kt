/*
 * Holds a grocery list as one mixed list of items, along with a checked flag and an owner. It
 * derives typed views from that list: ingredient view models, recipe items, the ingredient items
 * belonging to one recipe, and the selected ingredient items.
 */
package com.peltador.cooking.groceryList

import com.peltador.cooking.models.GroceryListIngredientItemViewModel
import unnamed.GroceryListOwner
import unnamed.GroceryListRecipeItem
import unnamed.ImmutableValue
import unnamed.SharedFunction
import unnamed.SharedLambda

class GroceryList(
    val items: List<ImmutableValue> = emptyList(),
    var checked: Boolean = false,
    val owner: GroceryListOwner,
) {

    /**
     * Returns a new list of the same length and order, built from each item's own copy() result.
     * The checked flag and owner are passed through as they are.
     */
    fun copy() = GroceryList(checked = checked,
        owner = owner,
        items = items.map { it.copy() }
    )

    /**
     * Rebuilt on every read as a fresh ArrayList, so adding to or removing from the result leaves
     * items unchanged.
     */
    val ingredientItems: ArrayList<GroceryListIngredientItemViewModel>
        get() = items.filterIsInstanceTo(ArrayList<GroceryListIngredientItemViewModel>())

    /**
     * Filters ingredientItems by recipeUri equality with the given recipe item. The result is
     * empty when nothing matches.
     */
    fun getItemsForIngredient(ingredient: GroceryListRecipeItem): ArrayList<GroceryListIngredientItemViewModel> {
        return ingredientItems.filterTo(ArrayList<GroceryListIngredientItemViewModel>()) { item ->
            item.recipeUri == ingredient.recipeUri
        }
    }

    val ingredientsOnly: ArrayList<GroceryListRecipeItem>
        get() = items.filterIsInstanceTo(ArrayList<GroceryListRecipeItem>())

    /**
     * Selection comes from each item's isSelected, not from the list-level checked flag.
     */
    fun getCheckedItems(): ArrayList<GroceryListIngredientItemViewModel> {
        return ingredientItems.filterTo(ArrayList<GroceryListIngredientItemViewModel>()) { it.isSelected }
    }

    companion object {
        val defaultLambda = SharedLambda(1)

        val defaultFunction = SharedFunction(3)
    }
}
