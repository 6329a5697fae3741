/*
 * Holds content attribution under snake_case JSON keys: a card byline and a primary byline are
 * required, and a secondary byline and topnote signer are optional. Java serialization of it also
 * needs the byline types to be serializable.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RDPContentAttribution(
    @Json(name = "card_byline") val cardByline: String,
    @Json(name = "primary_byline") val primaryByline: RDPPrimaryByline,
    @Json(name = "secondary_byline") val secondaryByline: RDPSecondaryByline?,
    @Json(name = "topnote_signer") val topNoteSigner: String?
) : Serializable
