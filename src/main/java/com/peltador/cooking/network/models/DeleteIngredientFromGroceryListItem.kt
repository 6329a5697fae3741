/*
 * Pairs a RecipeUri with an integer ingredient id, and @Json maps both to the snake_case keys
 * recipe_uri and ingredient_id.
 */
package com.peltador.cooking.network.models

import com.peltador.cooking.common.models.RecipeUri
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class DeleteIngredientFromGroceryListItem(
    @Json(name = "recipe_uri")
    val recipeUri: RecipeUri,
    @Json(name = "ingredient_id")
    val ingredientId: Int
)
