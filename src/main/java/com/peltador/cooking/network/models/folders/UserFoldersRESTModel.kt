/*
 * Wraps the list of user folders that the JSON sends under the collections key.
 */
package com.peltador.cooking.network.models.folders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFoldersRESTModel(
    @Json(name = "collections") val folders: List<UserFolderRecipesRESTModel>
)
