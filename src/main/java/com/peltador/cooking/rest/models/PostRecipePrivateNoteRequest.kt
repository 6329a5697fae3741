/*
 * Note payload for Gson, where authorId is written under the JSON key uid and recipeId under
 * recipe_id.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class PostRecipePrivateNoteRequest(
    @SerializedName("uid") val authorId: String,
    @SerializedName("recipe_id") val recipeId: Long,
    val body: String
)
