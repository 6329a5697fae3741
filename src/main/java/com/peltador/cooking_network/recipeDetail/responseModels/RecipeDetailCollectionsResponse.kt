/*
 * Gson body holding the ids of collections, read from the collection_ids key.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.google.gson.annotations.SerializedName

data class RecipeDetailCollectionsResponse(
    @SerializedName("collection_ids")
    val collectionIds: List<String>
)
