/*
 * Request body that unsaves an item by type and id, optionally within one collection.
 */
package com.peltador.cooking.rest.models

data class UnsaveRecipeRequestBody(val type: String,
                                   val id: Long,
                                   val collection_id: String?)
