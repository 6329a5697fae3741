/*
 * Models one recipe box search response: collection details plus a required list of
 * RecipeBoxRecipe entries, their count and meta, with a Moshi-generated adapter.
 */
package com.peltador.cooking.restmodels.models.recipebox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeBoxSearchResponse(
    val id: String,
    val slug: String,
    val name: String,
    val filters: String?,
    val description: String?,
    val type: String,
    val url: String?,
    val collectables_count: Int,
    val collectables: List<RecipeBoxRecipe>,
    val meta: RecipeBoxSearchResponseMeta
)
