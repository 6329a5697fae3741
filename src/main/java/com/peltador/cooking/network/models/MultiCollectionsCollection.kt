/*
 * Describes one collection with a required id and name, an optional url, image and description, a
 * count read from collectables_count, and its list of collectables.
 */
package com.peltador.cooking.network.models

import com.peltador.cooking.network.modelslegacy.ImageLegacy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Collectable

@JsonClass(generateAdapter = true)
data class MultiCollectionsCollection(
    val id: String,
    val name: String,
    val url: String?,
    val image: ImageLegacy?,
    val description: String?,
    @Json(name = "collectables_count")
    val collectablesCount: Int,
    val collectables: List<Collectable>
)
