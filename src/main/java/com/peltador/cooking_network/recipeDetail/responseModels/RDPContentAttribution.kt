/*
 * Holds a recipe's attribution as read from snake_case JSON keys: a required card byline and
 * primary byline, plus an optional secondary byline and top-note signer.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RDPContentAttribution(
    @Json(name = "card_byline")
    val cardByline: String,
    @Json(name = "primary_byline")
    val primaryByline: RDPPrimaryByline,
    @Json(name = "secondary_byline")
    val secondaryByline: RDPSecondaryByline?,
    @Json(name = "topnote_signer")
    val topNoteSigner: String?
)
