/*
 * Holds one JSON response object: filters, description and url may be null, collectablesCount maps
 * to key collectables_count, and collectables, meta and tags are required nested values.
 */
package com.peltador.cooking.network.models

import com.peltador.cooking.network.models.savedresponse.RecipeCollectable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RBSearchResponse(
    val id: String,
    val slug: String,
    val name: String,
    val filters: String?,
    val description: String?,
    val type: String,
    val url: String?,
    @Json(name = "collectables_count")
    val collectablesCount: Int,
    val collectables: List<RecipeCollectable>,
    val meta: Meta,
    val tags: Tags
)
