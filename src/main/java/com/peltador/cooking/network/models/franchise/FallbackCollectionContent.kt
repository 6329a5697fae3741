/*
 * Data model for a collection's content, built by a Moshi generated adapter; @Json maps snake_case
 * keys, and id and cards are required, non-null values.
 */
package com.peltador.cooking.network.models.franchise

import com.peltador.cooking.common.models.RecipeCollectionUri
import com.peltador.cooking.network.models.HomePageCrop
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FallbackCollectionContent(
    val id: Long,
    val uri: RecipeCollectionUri?,
    @Json(name = "image_crops") val imageCrops: List<HomePageCrop>?,
    @Json(name = "image_credit") val imageCredit: String?,
    @Json(name = "image_caption") val imageCaption: String?,
    val summary: String?,
    val cards: List<FallbackCollectionCard>
) : Serializable
