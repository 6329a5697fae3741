package com.peltador.cooking.restmodels.models.folders

import unnamed.CropInfo
import com.squareup.moshi.JsonClass

/**
 * A crop of the user folder image
 *
 * @param name The name of the crop
 * @param url - The image url
 * @param height - The height of this image, may be null
 * @param width - The width of this image, may be null
 */
@JsonClass(generateAdapter = true)
data class UserFolderImageCropRESTModel(
        override val name: String,
        override val url: String,
        val height: Int?,
        val width: Int?
) : CropInfo
