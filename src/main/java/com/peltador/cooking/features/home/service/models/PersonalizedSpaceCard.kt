/*
 * Immutable card value that is serialized through its generated Moshi adapter and implements
 * PersonalizedSpaceCollectable; avg_rating, num_ratings and user_relationship are its only
 * nullable properties.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizedSpaceCard(
    val id: Long,
    val name: String,
    val tracking_params: Map<String, String>,
    val url: String,
    val byline: String,
    val image: PersonalizedSpaceImage,
    val has_video: Boolean,
    val avg_rating: Int?,
    val num_ratings: Int?,
    val cooking_time: CookingTime,
    val user_relationship: PersonalizedSpaceRecipeUserRelationship?,
    val type: String
) : PersonalizedSpaceCollectable
