/*
 * Holds a homepage section whose cards are recent articles, together with the shared content
 * fields it overrides from EditorialHomepageContent.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class EditorialHomepageRecentArticles(
    @Json(name = "cards") val cards: List<EditorialHomepageRecentArticle>,
    @Json(name = "post_type") override val postType: String,
    @Json(name = "name") override val name: String? = null,
    @Json(name = "summary") override val summary: String? = null,
    @Json(name = "image_caption") override val imageCaption: String? = null,
    @Json(name = "image_credit") override val imageCredit: String? = null,
    @Json(name = "image_crops") override val imageCrops: List<EditorialHomepageImageCrop>? = null,
    @Json(name = "tracking_params") override val trackingParams: Map<String, String>? = null,
    @Json(name = "uuid") override val uuid: String? = null,
    @Json(name = "video_orientation") override val videoOrientation: EditorialHomepageVideoOrientation? =
        null
) : EditorialHomepageContent, Serializable
