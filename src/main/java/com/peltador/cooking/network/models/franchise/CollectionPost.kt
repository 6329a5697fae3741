/*
 * Holds one collection post with the same shape as an article post, except that its required cards
 * list holds RecipeCollectable items.
 */
package com.peltador.cooking.network.models.franchise

import com.peltador.cooking.network.models.HomePageCrop
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionPost(
    val post_type: String,
    val id: Long?,
    val name: String?,
    @Json(name = "image_crops") val imageCrops: List<HomePageCrop>?,
    val summary: String?,
    val cards: List<RecipeCollectable>
) : Serializable
