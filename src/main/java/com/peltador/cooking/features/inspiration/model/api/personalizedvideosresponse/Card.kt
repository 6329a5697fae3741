/*
 * Immutable model of one card in the personalized videos response; every field is nullable, so a
 * key missing from the JSON leaves it null, and @Json maps snake_case keys.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Card(
    @Json(name = "avg_rating")
    val avgRating: Float?,
    val crops: List<Crop>?,
    val duration: Int?,
    val id: Long?,
    val name: String?,
    val recipe: Recipe?,
    val renditions: List<Rendition>?,
    val videoUri: String?,
    val subheader: String?,
    @Json(name = "tracking_params")
    val trackingParams: TrackingParams?,
    val uuid: String?
)
