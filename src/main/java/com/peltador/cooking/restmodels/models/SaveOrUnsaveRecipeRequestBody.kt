/*
 * Request body with a required id and type and an optional collection_id.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveOrUnsaveRecipeRequestBody(
        val id: Long,
        val type: String,
        val collection_id: String?,
)
