/*
 * Carries an id, type and optional collection_id; with no annotations, the property names serve as
 * the serialized keys.
 */
package com.peltador.cooking.rest.models

data class SaveRecipeRequestBody(
    val id: Long,
    val type: String,
    val collection_id: String?
)
