/*
 * Gson model of one collection; JSON field collectables_count maps to collectablesCount, and url
 * and image may be null.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName
import com.peltador.cooking.rest.modelsLegacy.CollectableLegacy
import com.peltador.cooking.rest.modelsLegacy.ImageLegacy

data class CollectionResponse(
    val id: String,
    val name: String,
    val url: String?,
    val image: ImageLegacy?,
    val description: String,
    @SerializedName("collectables_count")
    val collectablesCount: Int,
    val collectables: List<CollectableLegacy>,
    val meta: Meta,
)
