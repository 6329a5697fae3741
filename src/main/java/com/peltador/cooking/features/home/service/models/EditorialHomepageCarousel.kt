/*
 * Holds one homepage carousel as decoded from JSON by Moshi, with its cards and the shared
 * editorial fields it overrides from EditorialHomepageContent, and is Serializable so it can be
 * written with Java serialization.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.common.models.RecipeCollectionUri
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EditorialHomepageCarousel(
    @Json(name = "cards") val cards: List<EditorialHomepageCard>,
    @Json(name = "id") val id: Long,
    @Json(name = "uri") val uri: RecipeCollectionUri?,
    @Json(name = "image_caption") override val imageCaption: String? = null,
    @Json(name = "image_credit") override val imageCredit: String? = null,
    @Json(name = "image_crops") override val imageCrops: List<EditorialHomepageImageCrop>? = null,
    @Json(name = "name") override val name: String? = null,
    @Json(name = "post_type") override val postType: String,
    @Json(name = "replaces_rotd") val replacesRotd: Boolean? = null,
    @Json(name = "summary") override val summary: String? = null,
    @Json(name = "total_cards_count") val totalCardsCount: Int,
    @Json(name = "tracking_params") override val trackingParams: Map<String, String>? = null,
    @Json(name = "uuid") override val uuid: String? = null,
    @Json(name = "video_orientation") override val videoOrientation: EditorialHomepageVideoOrientation? = null,
    @Json(name = "video_recipe_ids") val videoRecipeIds: List<Int>,
    val byline: String? = null,
    val url: String? = null,
    @Json(name = "cooking_time") val cookingTime: String? = null,
    @Json(name = "avg_rating") val avgRating: Int? = null,
    @Json(name = "num_ratings") val numRatings: Int? = null,
    val video: EditorialHomepageCard?
) : EditorialHomepageContent, Serializable
