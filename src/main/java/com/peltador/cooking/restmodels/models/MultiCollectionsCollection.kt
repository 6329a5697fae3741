/*
 * Holds a collection with its image, optional url and description, and its collectables;
 * MultiCollectionsCollectionJsonAdapter reads and writes it, taking collectablesCount from
 * collectables_count.
 */
package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.modelslegacy.CollectableLegacy
import com.peltador.cooking.restmodels.modelslegacy.ImageLegacy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiCollectionsCollection(
        val id: String,
        val name: String,
        val url: String?,
        val image: ImageLegacy?,
        val description: String?,
        @Json(name = "collectables_count") val collectablesCount: Int,
        val collectables: List<CollectableLegacy>
)
