/*
 * Holds a named collection's summary with slug, type and count; NamedCollectionNuggetJsonAdapter
 * maps collectablesCount to the JSON key collectables_count.
 */
package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.modelslegacy.Image
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NamedCollectionNugget(
    @Json(name = "collectables_count") val collectablesCount: Int,
    val description: String?,
    val id: String,
    val image: Image?,
    val name: String,
    val slug: String,
    val type: String,
    val url: String?
)
