/*
 * Holds one recipe entry from a post feed as a Moshi-serializable record. Nullable fields may be
 * absent in JSON, and the others are required.
 */
package com.peltador.cooking.restmodels.domain

import com.peltador.cooking.restmodels.models.Post
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipePost(
    val id: Long,
    val name: String,
    val summary: String,
    val url: String,
    val byline: String,

    val image_crops: List<HomePageCrop>?,

    val has_video: Boolean,

    val avg_rating: Int?,

    val num_ratings: Int?,

    val cooking_time: String?,

    override val post_type: String
) : Post
