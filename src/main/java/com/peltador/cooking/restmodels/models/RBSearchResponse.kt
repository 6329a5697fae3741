/*
 * Search response for a named collection. It holds identity fields, an optional filters string,
 * description and url, and the collectable recipes with their count, meta and tags;
 * collectables_count maps to collectablesCount.
 */
package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.models.savedresponse.RecipeCollectable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true) data class RBSearchResponse(
    val id: String,
    val slug: String,
    val name: String,
    val filters: String?,
    val description: String?,
    val type: String,
    val url: String?,
    @Json(name = "collectables_count") val collectablesCount: Int,
    val collectables: List<RecipeCollectable>,
    val meta: Meta,
    val tags: Tags
)
