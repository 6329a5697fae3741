package com.peltador.cooking.groceryList

import com.peltador.cooking.eventtracker.sender.GroceryEventSender
import com.peltador.cooking.models.GroceryListEntry
import com.peltador.cooking.models.GroceryListIngredientItemViewModel
import com.peltador.cooking.models.RecipeGroceryItemViewModel
import com.peltador.cooking.navigation.recipeDetailScreenFromString
import com.peltador.cooking.util.GroceryListAdapter
import unnamed.Logger

/**
 * Non-composable functions to help with the UI for the grocery list
 */

object GroceryListUIUtils {

    // converts a subclass of `GroceryListEntry` into a `GroceryListRow`
    private fun GroceryListEntry.toListItem() : GroceryListRow {
        // The when has no else branch, so it must stay exhaustive: a new subtype of
        // GroceryListEntry will not compile here until it gets its own case.
        return when (this) {
            is GroceryListIngredientItemViewModel -> {
                GroceryListRow.Ingredient(ingredientName, ingredientDetail)
            }
            is RecipeGroceryItemViewModel -> {
                GroceryListRow.Recipe(recipeName)
            }
        }
    }

    // returns the rows to delete for the item at a given position in the adapter.
    // An ingredient that is the only one left of its recipe also brings that recipe's row.
    // This also sends an analytics event for the item being deleted.
    // Returns an empty list when there is no item at that position.
    fun deleteItemAt(position : Int, adapter: GroceryListAdapter, groceryEventSender : GroceryEventSender) : List<GroceryListRow> {
        val source = "swipe"
        val mapper = adapter.mapper
        // An out-of-range position (negative, or at or past the item count) returns an empty list
        // and sends no event.
        val itemViewModel = mapper.items.getOrNull(position) ?: return listOf()
        val entries: List<GroceryListEntry> =
            when (itemViewModel) {
                is RecipeGroceryItemViewModel -> {
                    // analytics
                    groceryEventSender.sendRecipeEvent(
                        recipeId = recipeDetailScreenFromString(itemViewModel.recipeUrl)?.recipeId,
                        source = source)
                    listOf(itemViewModel)
                }
                is GroceryListIngredientItemViewModel -> {
                    // analytics
                    groceryEventSender.sendIngredientEvent(itemViewModel.ingredientId, source)
                    val ingredientEntries = listOf(itemViewModel)
                    mapper.recipeItems.find { recipe ->
                        recipe.recipeName == itemViewModel.ingredientName
                    }?.let { recipe ->
                        if (mapper.getIngredientsForRecipe(recipe).size == 1)
                            // The recipe's row is removed only when this ingredient is its last
                            // one. It comes after the ingredient, so the result is [ingredient,
                            // recipe].
                            ingredientEntries + recipe
                        else
                            ingredientEntries
                    } ?: ingredientEntries
                }
                else -> listOf()
            }

        // Only an item that is neither a recipe nor an ingredient gets here. Its analytics were
        // never sent.
        if (entries.isEmpty()) {
            throw IllegalStateException("deleteItemAt: Invalid itemViewModel: $itemViewModel")
        }
        return entries.map { it.toListItem() }
    }


    // returns a list of `GroceryListRow`'s that are selected. This will have both `recipe`
    // and `ingredient` selected items.
    fun collectSelectedItems(adapter: GroceryListAdapter, groceryEventSender : GroceryEventSender) : List<GroceryListRow> {
        val selectedIngredients = adapter.mapper.selectedIngredients
            .map { GroceryListRow.Ingredient(it.ingredientName, it.ingredientDetail) }
        // A recipe with no ingredients counts as fully selected, because all() on an empty list is
        // true.
        val selectedRecipes = adapter.mapper.recipeItems.map {recipe ->
            if (adapter.mapper.getIngredientsForRecipe(recipe).all {
                    // if every ingredient in that recipe is selected
                    it.isSelected })
                recipe
            else
                null
        }.filterNotNull()
            .map {
                GroceryListRow.Recipe(it.recipeName)
            }

        // analytics -- for fully selected recipes send the recipe selected event.
        // each selected ingredient is sent once unless it carries the name of such a recipe.
        val fullySelectedRecipes = adapter.mapper.recipeItems.filter { recipe ->
            adapter.mapper.getIngredientsForRecipe(recipe).all { it.isSelected }
        }
        // Recipes whose URL gives no recipeId are dropped here, so they send no recipe event.
        val recipesUrl = fullySelectedRecipes.mapNotNull { mapper ->
            recipeDetailScreenFromString(mapper.recipeUrl)?.recipeId
        }
        val source = "tap"
        recipesUrl.forEach { url -> groceryEventSender.sendRecipeEvent(url, source) }
        val componentRecipeNames = fullySelectedRecipes.map { it.recipeName }
        adapter.mapper.selectedIngredients.forEach { ingredient ->
            if (componentRecipeNames.isNotEmpty()) {
                // With fully selected recipes "A" and "B", an ingredient named neither is sent
                // once, and one named "A" is not sent.
                if (ingredient.ingredientName !in componentRecipeNames)
                    groceryEventSender.sendIngredientEvent(ingredient.ingredientId, source)
            } else {
                groceryEventSender.sendIngredientEvent(ingredient.ingredientId, source)
            }
        }
        // Ingredient rows come first, then recipe rows.
        return selectedIngredients + selectedRecipes
    }

    // toggles an ingredient's selected state
    fun toggleIngredient(itemViewModel: GroceryListIngredientItemViewModel, adapter: GroceryListAdapter) {
        val newState = adapter.mapper
            .copy()
            .apply {
                this.ingredientItems.firstOrNull { it.matches(itemViewModel) }?.let {
                    // The new value is the negation of the passed view model's state, not of the
                    // matched copy's. If nothing matches, the mapper is still pushed unchanged.
                    it.isSelected = !itemViewModel.isSelected
                }
            }

        adapter.updateMapper(newState)
    }

    // toggles the selected state of a recipe and all of its ingredients
    fun toggleRecipeSelection(itemViewModel: RecipeGroceryItemViewModel, adapter: GroceryListAdapter) {
        // This is read before copying. If any ingredient is unselected, all become selected; only
        // when all are selected (or there are none) are they cleared. With 2 of 3 selected, all 3
        // become selected.
        val setSelectedState = adapter.mapper.getIngredientsForRecipe(itemViewModel).any { !it.isSelected }

        val newState = adapter.mapper.copy().apply {
            recipeItems.firstOrNull { it.matches(itemViewModel) }?.let { recipe ->
                getIngredientsForRecipe(recipe).forEach {
                    it.isSelected = setSelectedState
                }
            } ?: Logger.error { "handleRecipeSelectionToggled: Failed to find the recipe $itemViewModel" }
        }
        // This runs even when the recipe was not found.
        adapter.updateMapper(newState)
    }

    // selects all items in the grocery list. This marks every ingredient as checked and also
    // changes the mapper's state for `isSelectionEnabled`
    fun selectAll(adapter: GroceryListAdapter) {
        val newState = adapter.mapper.copy().apply {
            isSelectionEnabled = true
            ingredientItems.forEach {
                // Only isChecked is set here; each ingredient's isSelected keeps its current
                // value.
                it.isChecked = true
            }
        }
        adapter.updateMapper(newState)
    }

    // deselects all items in the grocery list. This marks every ingredient as unselected and
    // unchecked and also changes the mapper's state for `isSelectionEnabled`
    fun deselectAll(adapter: GroceryListAdapter) {
        val newState = adapter.mapper.copy().apply {
            isSelectionEnabled = false
            ingredientItems.forEach {
                it.isSelected = false
                it.isChecked = false
            }
        }
        adapter.updateMapper(newState)
    }
}
