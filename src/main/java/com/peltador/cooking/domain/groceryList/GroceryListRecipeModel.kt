/*
 * Carries one grocery list recipe with its ingredients.
 */
package com.peltador.cooking.domain.groceryList

import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking_domain.groceryList.GroceryListIngredient

/**
 * The mapper fills yield from the response's howMuch value.
 */
data class GroceryListRecipeModel(val uri: RecipeUri, val recipeId: Long, val name: String, val yield: String, val image_url: String?, val ingredients: List<GroceryListIngredient>, val url: String? = null)
