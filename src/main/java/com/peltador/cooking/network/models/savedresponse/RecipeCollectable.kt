/*
 * Describes a recipe with non-null identifiers, text fields and flags, plus optional image and
 * rating fields; its attribution and time use the modelslegacy types, not the same-named ones in
 * this package.
 */
package com.peltador.cooking.network.models.savedresponse

import com.peltador.cooking.network.modelslegacy.ImageLegacy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeCollectable (
    val id: Long,
    val byline: String,
    val name: String,
    val url: String,
    val uuid: String,
    val published_at: Long,
    val type: String,
    val plan_id: Int,
    val yield: String,
    val content_attribution: com.peltador.cooking.network.modelslegacy.ContentAttribution,
    val cooking_time: com.peltador.cooking.network.modelslegacy.CookingTime,
    val has_video: Boolean,
    val image: ImageLegacy?,
    val avg_rating: Int?,
    val num_ratings: Int?
)
