/*
 * Holds the recipes and collections lists, both required and non-null, read from JSON.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeDetailUserRelationshipStatusResponse(
    val recipes: List<UserRelationshipRecipeValues>,
    val collections: List<UserRelationshipCollectionValues>
)
