/*
 * Holds a collection's details, its collectables and a Meta value read from a response; Moshi
 * generates its adapter, and collectablesCount is read from "collectables_count".
 */
package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.modelslegacy.CollectableLegacy
import com.peltador.cooking.restmodels.modelslegacy.ImageLegacy
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CollectionResponse(
    val id: String,
    val name: String,
    val url: String?,
    val image: ImageLegacy?,
    val description: String?,
    @Json(name = "collectables_count") val collectablesCount: Int,
    val collectables: List<CollectableLegacy>,
    val meta: Meta
)
