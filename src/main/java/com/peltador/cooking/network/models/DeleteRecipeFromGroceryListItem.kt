package com.peltador.cooking.network.models

import com.peltador.cooking.common.models.RecipeUri
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Wire key is recipe_uri; there is no default for it.
 */
@JsonClass(generateAdapter = true)
data class DeleteRecipeFromGroceryListItem(
    @Json(name = "recipe_uri")
    val recipeUri: RecipeUri
)
