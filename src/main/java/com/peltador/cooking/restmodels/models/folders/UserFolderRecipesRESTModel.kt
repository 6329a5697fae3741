package com.peltador.cooking.restmodels.models.folders

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonName

/**
 * A user's recipe folder with its images and recipe ids
 */
@JsonClassAnnotation(generateAdapter = true)
data class UserFolderRecipesRESTModel(
        val id: Long,
        val slug: String,
        val name: String,
        val url: String,
        val uuid: String,
        @JsonName(name = "collectables_count") val count: Int,
        val images: List<UserFolderImageRESTModel> = listOf(),
        @JsonName(name = "collection_recipe_ids") val recipeIds: List<Long> = listOf()
)
