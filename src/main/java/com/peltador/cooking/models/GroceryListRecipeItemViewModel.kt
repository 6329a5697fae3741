package com.peltador.cooking.models

import com.peltador.cooking.common.models.RecipeUri

/** A recipe's header row; its ingredient rows follow it and carry the same [recipeUri]. */
data class GroceryListRecipeItemViewModel(
    val recipeUri: RecipeUri,
    val recipeId: Long,
    val name: String,
    val subtitle: String?,
    val imageUrl: String?,
    val shareUrl: String?,
) : GroceryListActionableItemViewModel() {

    override fun copyItem(): GroceryListItemViewModel = copy()

    override fun isSameItem(other: GroceryListItemViewModel): Boolean =
        other is GroceryListRecipeItemViewModel && other.recipeUri == recipeUri
}
