package com.peltador.cooking.restmodels.models.folders

import com.squareup.moshi.JsonClass

/**
 * Information about the image associated with a user's folder, may be multiple crops of the same image
 */
@JsonClass(generateAdapter = true)
data class UserFolderImageRESTModel(
        val id: Long,
        val crops: List<UserFolderImageCropRESTModel>
)
