package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.modelslegacy.CollectableLegacy
import com.peltador.cooking.restmodels.modelslegacy.ImageLegacy
import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * JSON collectables_count maps to collectablesCount. Every non-null property must be present and
 * non-null in the JSON.
 */
@JsonClassAnnotation(generateAdapter = true)
data class CollectionResponse(
    val id: String,
    val name: String,
    val url: String?,
    val image: ImageLegacy?,
    val description: String?,
    @JsonNameAnnotation(name = "collectables_count") val collectablesCount: Int,
    val collectables: List<CollectableLegacy>,
    val meta: Meta
)
