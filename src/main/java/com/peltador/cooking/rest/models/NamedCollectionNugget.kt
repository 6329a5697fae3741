/*
 * Has the same fields as CollectionNugget, but image uses the network module's Image type instead
 * of ImageLegacy.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName
import com.peltador.cooking_network.recipeDetail.responseModels.Image

/**
 * The JSON key collectables_count fills collectablesCount.
 */
data class NamedCollectionNugget (
    @SerializedName("collectables_count") val collectablesCount: Int,
    val description: String?,
    val id: String,
    val image: Image?,
    val name: String,
    val slug: String,
    val type: String,
    val url: String?
)
