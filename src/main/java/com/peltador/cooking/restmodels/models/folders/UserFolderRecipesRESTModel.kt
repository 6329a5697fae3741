package com.peltador.cooking.restmodels.models.folders

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * A user's recipe folder with its images and recipe ids
 */
@JsonClass(generateAdapter = true)
data class UserFolderRecipesRESTModel(
        val id: Long,
        val slug: String,
        val name: String,
        val url: String,
        val uuid: String,
        @Json(name = "collectables_count") val count: Int,
        val images: List<UserFolderImageRESTModel> = listOf(),
        @Json(name = "collection_recipe_ids") val recipeIds: List<Long> = listOf()
)
