/*
 * Serializable pair of content type and id; isRecipe is fixed at construction by an exact,
 * case-sensitive match.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SavedRecipeCollectable(
        val content_type: String,
        val content_id: Long,
) : Serializable {
    val isRecipe: Boolean = content_type == "recipe"
}
