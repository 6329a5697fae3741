/*
 * Models one user folder as received over the network, and maps two JSON key names to shorter
 * Kotlin property names.
 */
package com.peltador.cooking.network.models.folders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFolderRecipesRESTModel(
    val id: Long,
    val slug: String,
    val name: String,
    val url: String,
    val uuid: String,
    @Json(name = "collectables_count") val count: Int,
    val images: List<UserFolderImageRESTModel> = emptyList(),
    @Json(name = "collection_recipe_ids") val recipeIds: List<Long> = emptyList(),
    val description: String = ""
)
