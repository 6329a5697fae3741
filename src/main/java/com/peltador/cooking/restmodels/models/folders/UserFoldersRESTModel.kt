/*
 * Holds the folder list that the JSON carries under the collections key.
 */
package com.peltador.cooking.restmodels.models.folders

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Suppress("unused")
@JsonClass(generateAdapter = true)
data class UserFoldersRESTModel(
    @Json(name = "collections") val folders: List<UserFolderRecipesRESTModel>
)
