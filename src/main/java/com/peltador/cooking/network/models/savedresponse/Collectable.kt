/*
 * Holds one saved item as read from JSON, with every field nullable so an absent key leaves null,
 * and Serializable for Java serialization.
 */
package com.peltador.cooking.network.models.savedresponse

import java.io.Serializable

import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up CollectableJsonAdapter for this class instead of using
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class Collectable(
    val avg_rating: Int?,
    val byline: String?,
    val content_attribution: ContentAttribution?,
    val cooking_time: CookingTime?,
    val id: Long?,
    val image: SavedResponseImage?,
    val name: String?,
    val num_ratings: Int?,
    val plan_id: Int?,
    val published_at: Long?,
    val type: String?,
    val url: String?,
    val user_relationship: UserRelationship?,
    val has_video: Boolean?,
    val uuid: String?,
    val `yield`: String?,
): Serializable
