/*
 * Recently viewed recipe entry whose snake_case property names match the JSON keys directly;
 * image, avg_rating and num_ratings may be null, all others are required.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentlyViewedRecipe(val id: Long, val name: String, val url: String, val byline: String, val image: RecentlyViewedRecipeImage?, val has_video: Boolean, val type: String, val avg_rating: Int?, val num_ratings: Int?, val cooking_time: CookingTime
) : RecentlyViewedCollectable
