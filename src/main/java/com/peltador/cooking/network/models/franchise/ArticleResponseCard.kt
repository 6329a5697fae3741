/*
 * Holds one card inside an article post. Every field is nullable, so a card can be decoded from
 * any subset of its keys. Four properties take snake_case JSON names, while publishedDate keeps
 * its camelCase name.
 */
package com.peltador.cooking.network.models.franchise

import com.peltador.cooking.network.models.HomePageCrop
import com.peltador.cooking.network.modelslegacy.RecipeDetailResponse
import com.peltador.cooking.network.modelslegacy.Rendition
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleResponseCard(
    val id: Long?,
    val name: String?,
    val url: String?,
    val byline: String?,
    val crops: List<HomePageCrop>?,
    @Json(name = "has_video") val hasVideo: Boolean?,
    @Json(name = "avg_rating") val avgRating: Int?,
    @Json(name = "num_ratings") val numRatings: Int?,
    @Json(name = "cooking_time") val cookingTime: String?,
    val recipe: RecipeDetailResponse?,
    val renditions: List<Rendition>?,
    val duration: Long?,
    val publishedDate: Long?
) : Serializable
