package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.models.savedresponse.RecipeCollectable
import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonName

/**
 * Only filters, description and url may be null. collectables_count maps to collectablesCount.
 */
@JsonClassAnnotation(generateAdapter = true) data class RBSearchResponse(
    val id: String,
    val slug: String,
    val name: String,
    val filters: String?,
    val description: String?,
    val type: String,
    val url: String?,
    @JsonName(name = "collectables_count") val collectablesCount: Int,
    val collectables: List<RecipeCollectable>,
    val meta: Meta,
    val tags: Tags
)
