package com.peltador.cooking.network.models

import com.peltador.cooking.common.models.RecipeUri
import com.squareup.moshi.JsonClass as c25
import com.squareup.moshi.Json as t15

/**
 * Wire keys are recipe_uri and ingredient_id, not the property names.
 */
@c25(generateAdapter = true)
data class DeleteIngredientFromGroceryListItem(
    @t15(name = "recipe_uri")
    val recipeUri: RecipeUri,
    @t15(name = "ingredient_id")
    val ingredientId: Int
)
