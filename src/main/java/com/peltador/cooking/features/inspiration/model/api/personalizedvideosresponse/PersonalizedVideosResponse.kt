/*
 * Holds the top-level personalized videos payload, where id is the only required field and two
 * JSON names use snake_case.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizedVideosResponse(
    val cards: List<Card>?,
    val id: Int,
    @Json(name = "replaces_rotd")
    val replacesROTD: Boolean?,
    @Json(name = "video_recipe_ids")
    val videoRecipeIds: List<Int>?
)
