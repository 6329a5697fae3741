/*
 * Request body listing collection ids as strings and recipe ids as longs; either list may be null.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class UserRelationshipRequestBody(
    @SerializedName("collection_ids")
    val collectionId: List<String>?,
    @SerializedName("recipe_ids")
    val recipeIds: List<Long>?
)
