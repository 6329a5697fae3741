/*
 * Describes one folder image by its numeric id and its list of crops.
 */
package com.peltador.cooking.network.models.folders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFolderImageRESTModel(
    val id: Long,
    val crops: List<UserFolderImageCropRESTModel>
)
