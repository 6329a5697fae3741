package com.peltador.cooking.restmodels.models.folders

import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * Information about the image associated with a user's folder, may be multiple crops of the same image
 */
@JsonClassAnnotation(generateAdapter = true)
data class UserFolderImageRESTModel(
        val id: Long,
        val crops: List<UserFolderImageCropRESTModel>
)
