/*
 * Declares the JSON names of nine content properties. Its keys match those the carousel adapter
 * reads, and postType is the only member that cannot be null.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = false keeps Moshi codegen from creating an adapter for this interface.
 */
@JsonClass(generateAdapter = false)
interface EditorialHomepageContent {
    @Json(name = "image_caption")
    val imageCaption: String?

    @Json(name = "image_credit")
    val imageCredit: String?

    @Json(name = "image_crops")
    val imageCrops: List<EditorialHomepageImageCrop?>?

    @Json(name = "name")
    val name: String?

    @Json(name = "post_type")
    val postType: String

    @Json(name = "summary")
    val summary: String?

    @Json(name = "tracking_params")
    val trackingParams: Map<String, String>?

    @Json(name = "uuid")
    val uuid: String?

    @Json(name = "video_orientation")
    val videoOrientation: EditorialHomepageVideoOrientation?
}
