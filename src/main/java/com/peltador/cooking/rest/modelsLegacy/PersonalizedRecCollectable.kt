/*
 * Holds one personalized recipe recommendation as a REC_4_U legacy collectable: display data, the
 * user's relationship to the recipe, a rating and tracking parameters. Gson maps the snake_case
 * JSON keys through SerializedName, and unannotated fields must match their JSON keys by name.
 */
package com.peltador.cooking.rest.modelsLegacy

import com.google.gson.annotations.SerializedName
import com.peltador.cooking.common.models.CollectableType.REC_4_U
import com.peltador.cooking.rest.models.UserRelationship
import unnamed.CookingTime

data class PersonalizedRecCollectable(
    val id: Long,
    val byline: String?,

    @SerializedName("content_attribution")
    val contentAttribution: ContentAttribution?,

    val topNoteSigner: TopNoteSignerLegacy?,

    @SerializedName("cooking_time")
    val cookingTime: CookingTime,

    val name: String,
    val url: String,
    val image: ImageLegacy,

    @SerializedName("has_video")
    val hasVideo: Boolean,

    @SerializedName("user_relationship")
    val userRelationship: UserRelationship,

    val rating: Int,

    @SerializedName("tracking_params")
    val trackingParams: TrackingParams
) : CollectableLegacy(REC_4_U)
