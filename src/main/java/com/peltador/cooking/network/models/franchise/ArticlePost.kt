/*
 * Holds one article post read from JSON: post_type and cards are required, the other fields may be
 * null, and the image_crops key maps onto imageCrops.
 */
package com.peltador.cooking.network.models.franchise

import com.peltador.cooking.network.models.HomePageCrop
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticlePost(
    val post_type: String,
    val id: Long?,
    val name: String?,
    @Json(name = "image_crops") val imageCrops: List<HomePageCrop>?,
    val summary: String?,
    val cards: List<ArticleResponseCard>
) : Serializable
