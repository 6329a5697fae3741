/*
 * Request body with optional lists of collection ids and recipe ids, serialized as collection_ids
 * and recipe_ids.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class UserRelationshipRequestBodyLegacy(
    @field:SerializedName("collection_ids")
    val collectionId: List<String>?,
    @field:SerializedName("recipe_ids")
    val recipeIds: List<Long>?
)
