/*
 * Holds one recipe card of a personalized homepage, read from and written to JSON by
 * PersonalizedHomepageRecipeCardJsonAdapter and Serializable so it can be passed whole.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.network.models.savedresponse.CookingTime
import java.io.Serializable
import com.squareup.moshi.JsonClass

/**
 * uri alone has a default, so JSON without a uri key still decodes with uri null.
 */
@JsonClass(generateAdapter = true)
data class PersonalizedHomepageRecipeCard(
    val id: Long,
    val name: String,
    val byline: String,
    val url: String,
    val uri: String? = null,
    val image: PersonalizedHomepageImage,
    val cooking_time: CookingTime,
    val user_relationship: PersonalizedHomepageRecipeUserRelationship?,
    val has_video: Boolean,
    val type: String,
    val avg_rating: Int?,
    val num_ratings: Int?,
    val tracking_params: Map<String, String>
) : Serializable
