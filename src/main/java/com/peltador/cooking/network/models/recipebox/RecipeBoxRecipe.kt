/*
 * Recipe entry with five required non-null fields, three nullable nested objects and three
 * defaulted trailing fields. Those defaults are what the adapter's mask bits 0x100, 0x200 and
 * 0x400 select.
 */
package com.peltador.cooking.network.models.recipebox

import com.peltador.cooking.network.models.savedresponse.ContentAttribution
import com.peltador.cooking.network.models.savedresponse.CookingTime
import com.peltador.cooking.network.models.savedresponse.SavedResponseImage
import com.squareup.moshi.JsonClass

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
    val num_ratings: Int? = null,
    val has_video: Boolean = false
)
