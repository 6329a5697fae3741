/*
 * Gson-mapped response that holds three lists of relationship values: recipes, external recipes
 * (read from the external_recipes key) and collections.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class UserRelationshipResponse(
    val recipes: List<UserRelationshipValues>,
    @SerializedName("external_recipes")
    val externalRecipes: List<UserRelationshipValues>,
    val collections: List<UserRelationshipValues>
)
