/*
 * Gson-mapped collection summary with the same fields as CollectionNugget, used for the cooking
 * guides list.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.google.gson.annotations.SerializedName

/**
 * It is a separate type, so it cannot be passed where a CollectionNugget is expected.
 */
data class NamedCollectionNugget(
        @SerializedName("collectables_count") val collectablesCount: Int,
        val description: String?,
        val id: String,
        val image: Image?,
        val name: String,
        val slug: String,
        val type: String,
        val url: String?
)
