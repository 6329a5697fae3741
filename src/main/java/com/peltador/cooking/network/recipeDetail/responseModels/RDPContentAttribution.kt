/*
 * Response model for content attribution: a required card byline string and primary byline, plus
 * an optional secondary byline and top-note signer that may be null.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RDPContentAttribution(
    @Json(name = "card_byline") val cardByline: String,
    @Json(name = "primary_byline") val primaryByline: RDPPrimaryByline,
    @Json(name = "secondary_byline") val secondaryByline: RDPSecondaryByline?,
    @Json(name = "topnote_signer") val topNoteSigner: String?
)
