/*
 * Describes one recipe entry in the editorial homepage feed as Moshi reads it from JSON. @Json
 * binds each property to its snake_case key, and Moshi generates an adapter for the class. It
 * implements EditorialHomepageContent and is Serializable.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Properties with no default (byline, id, name, postType, summary, url) must be present and
 * non-null in the JSON; every other property falls back to null when its key is missing.
 */
@JsonClass(generateAdapter = true)
data class EditorialHomepageRecipe(
    @Json(name = "avg_rating")
    val avgRating: Int? = null,

    @Json(name = "byline")
    val byline: String,

    @Json(name = "content_attribution")
    val contentAttribution: EditorialHomepageRecipeAttribution? = null,

    @Json(name = "cooking_time")
    val cookingTime: String? = null,

    @Json(name = "has_video")
    val hasVideo: Boolean? = null,

    @Json(name = "id")
    val id: Long,

    @Json(name = "image_caption")
    override val imageCaption: String? = null,

    @Json(name = "image_credit")
    override val imageCredit: String? = null,

    @Json(name = "image_crops")
    override val imageCrops: List<EditorialHomepageImageCrop>? = null,

    @Json(name = "name")
    override val name: String,

    @Json(name = "num_ratings")
    val numRatings: Int? = null,

    @Json(name = "post_type")
    override val postType: String,

    @Json(name = "summary")
    override val summary: String,

    @Json(name = "tracking_params")
    override val trackingParams: Map<String, String>? = null,

    @Json(name = "url")
    val url: String,

    @Json(name = "uuid")
    override val uuid: String? = null,

    @Json(name = "video_orientation")
    override val videoOrientation: EditorialHomepageVideoOrientation? = null,
) : EditorialHomepageContent, Serializable
