/*
 * Holds the fields of one JSON object; the count maps to key collectables_count, and description,
 * image and url may be null.
 */
package com.peltador.cooking.network.models

import com.peltador.cooking.network.modelslegacy.Image
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NamedCollectionNugget(
    @Json(name = "collectables_count")
    val collectablesCount: Int,
    val description: String?,
    val id: String,
    val image: Image?,
    val name: String,
    val slug: String,
    val type: String,
    val url: String?
)
