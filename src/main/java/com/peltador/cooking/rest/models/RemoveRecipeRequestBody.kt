/*
 * Request body that removes a recipe by id, optionally from one collection; type defaults to
 * "recipe".
 */
package com.peltador.cooking.rest.models

data class RemoveRecipeRequestBody(
    val id: Long,
    val type: String = "recipe",
    val collection_id: String?
)
