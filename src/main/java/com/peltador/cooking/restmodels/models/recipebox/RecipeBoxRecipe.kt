package com.peltador.cooking.restmodels.models.recipebox

import com.peltador.cooking.restmodels.models.savedresponse.ContentAttribution
import com.peltador.cooking.restmodels.models.savedresponse.CookingTime
import com.peltador.cooking.restmodels.models.savedresponse.SavedResponseImage
import com.squareup.moshi.JsonClass

/*
This is a wrapper for search results from the recipe box.
 */

@JsonClass(generateAdapter = true)
data class RecipeBoxRecipe(
    val id: Long,
    val name: String,
    val byline: String,
    val content_attribution: ContentAttribution?,
    val url: String,
    val uuid: String,
    val image: SavedResponseImage?,
    val cooking_time: CookingTime?,
    val avg_rating: Int? = null,
    val num_ratings: Int? = null
)
