/*
 * Builds and holds the flat grocery row list, where each recipe row is followed by its ingredient
 * rows, plus a selection-mode flag.
 */
package com.peltador.cooking.models

import com.peltador.cooking.rest.models.GroceryList

class GroceryListViewModel(val items: List<GroceryListBaseItemViewModel> = emptyList(), var selectionEnabled: Boolean = false) {
    /**
     * Computed once on first access, which holds because items is a read-only val.
     */
    val recipes by lazy { items.mapNotNull { it as? GroceryListRecipeItemViewModel } }
    val ingredients by lazy { items.mapNotNull { it as? GroceryListIngredientItemViewModel } }
    
    /**
     * A list holding only PlaceholderItem gives false here.
     */
    val hasContent: Boolean
        get() = items.any { it is GroceryListRecipeItemViewModel || it is GroceryListIngredientItemViewModel }
    
    /**
     * Copies only the selection flag from other and returns this same instance.
     */
    fun merge(other: GroceryListViewModel) = this.apply {
        selectionEnabled = other.selectionEnabled
    }

    fun getSelectIngredients() = ingredients.filter { it.selected }

    companion object {
        /**
         * A list with no recipes becomes a single PlaceholderItem row.
         */
        fun fromModel(list: GroceryList) = GroceryListViewModel(
            list.recipes.flatMap {
                // Every ingredient row carries its parent recipe's uri and starts unselected.
                val ingredients = it.ingredients.map { ingredient -> GroceryListIngredientItemViewModel(selected = false, uri = it.uri, id = ingredient.id, text = ingredient.display_text) }
                // Each recipe row is followed by its own ingredient rows
                listOf(GroceryListRecipeItemViewModel(it.uri, it.url, it.name, it.yield.fromHtml(), it.image_url?.fromHtml(), ingredients)) + ingredients
            }.ifEmpty { listOf(PlaceholderItem) }
        )
    }
}
