/*
 * Holds one recipe card of a personalized collection; nullable properties may be absent from the
 * JSON, the others are required.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.restmodels.domain.HomePageCrop
import java.io.Serializable
import com.squareup.moshi.JsonClass

/**
 * Makes Moshi use PersonalizedSpaceCollectionRecipeCardJsonAdapter from this package.
 */
@JsonClass(generateAdapter = true)
data class PersonalizedSpaceCollectionRecipeCard(
    val id: Long,
    val name: String,
    val url: String,
    val byline: String,
    val crops: List<HomePageCrop>?,
    val has_video: Boolean,
    val avg_rating: Int?,
    val num_ratings: Int?,
    val cooking_time: CookingTime?,
    val user_relationship: PersonalizedSpaceRecipeUserRelationship?
) : Serializable
