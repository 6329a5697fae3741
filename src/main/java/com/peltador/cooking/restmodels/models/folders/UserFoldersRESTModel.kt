package com.peltador.cooking.restmodels.models.folders

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonName

/**
 * Read from the JSON key collections. The list is required and cannot be null.
 */
@Suppress("unused")
@JsonClassAnnotation(generateAdapter = true)
data class UserFoldersRESTModel(
    @JsonName(name = "collections") val folders: List<UserFolderRecipesRESTModel>
)
