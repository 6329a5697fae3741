/*
 * Gson model of one suggestion group, mapping snake_case JSON keys to camelCase fields and holding
 * its recipes.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.google.gson.annotations.SerializedName

data class Suggestion(
    @SerializedName("display_title") val displayTitle: String,
    val type: String,
    @SerializedName("collection_id") val collectionId: String?,
    @SerializedName("meal_type") val mealType: MealType?,
    val recipes: List<RecipeSuggestionCollectable>
)
