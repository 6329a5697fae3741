package com.peltador.cooking.network.models

import com.peltador.cooking.common.models.RecipeUri
import com.squareup.moshi.JsonClass as c25
import com.squareup.moshi.Json as t15

/**
 * Wire key is recipe_uri; there is no default for it.
 */
@c25(generateAdapter = true)
data class DeleteRecipeFromGroceryListItem(
    @t15(name = "recipe_uri")
    val recipeUri: RecipeUri
)
