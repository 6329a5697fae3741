/*
 * Holds one collection decoded from JSON: its identity and display fields, the collectables list
 * and a Meta block, with "collectables_count" mapped to collectablesCount.
 */
package com.peltador.cooking.network.models

import com.peltador.cooking.network.modelslegacy.ImageLegacy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.peltador.cooking.network.modelslegacy.CollectableLegacy

@JsonClass(generateAdapter = true)
data class CollectionResponse(
    val id: String,
    val name: String,
    val url: String?,
    val image: ImageLegacy?,
    val description: String?,
    @Json(name = "collectables_count")
    val collectablesCount: Int,
    val collectables: List<CollectableLegacy>,
    val meta: Meta
)
