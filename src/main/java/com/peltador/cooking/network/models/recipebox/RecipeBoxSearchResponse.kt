/*
 * Holds a decoded recipe box search result, filled by RecipeBoxSearchResponseJsonAdapter. The
 * string ids, type, count, collectables list and meta are required. The last three properties
 * default to null when their keys are absent.
 */
package com.peltador.cooking.network.models.recipebox

import com.peltador.cooking.network.models.Aggregations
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
    val meta: RecipeBoxSearchResponseMeta,
    val aggregations: Aggregations? = null,
    val share_link: String? = null,
    val owner: FolderOwner? = null
)
