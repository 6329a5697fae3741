/*
 * Describes one recipe with ids, text fields, timing, rating counts, and legacy image and
 * attribution types.
 */
package com.peltador.cooking.restmodels.models.savedresponse

import com.peltador.cooking.restmodels.models.UserRelationship
import com.peltador.cooking.restmodels.modelslegacy.ContentAttribution
import com.peltador.cooking.restmodels.modelslegacy.CookingTime
import com.peltador.cooking.restmodels.modelslegacy.ImageLegacy
import com.squareup.moshi.JsonClass

/**
 * Unlike the other models here, only image is nullable, so Moshi fails to decode the object if any
 * other field is missing or null.
 */
@JsonClass(generateAdapter = true)
data class RecipeCollectable(
    val id: Long,

    val byline: String,

    val name: String,
    val url: String,
    val uuid: String,
    val published_at: Long,
    val type: String,
    val plan_id: Int,
    val yield: String,

    val content_attribution: ContentAttribution,
    val cooking_time: CookingTime,
    val user_relationship: UserRelationship,

    val has_video: Boolean,

    val image: ImageLegacy?,

    val avg_rating: Int,
    val num_ratings: Int
)
