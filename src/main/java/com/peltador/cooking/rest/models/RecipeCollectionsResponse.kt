/*
 * Gson model wrapping the collection_ids array as a list of String IDs.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class RecipeCollectionsResponse(
    @SerializedName("collection_ids") val collectionIds: List<String>
)
