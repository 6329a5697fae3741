/*
 * Attribution bylines for a card; every parameter has a default, so any missing key takes it, and
 * topnoteSigner defaults to an empty string rather than null.
 */
package com.peltador.cooking.network.models.franchise

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FallbackCollectionContentAttribution(
    @Json(name = "primary_byline") val primaryByline: FallbackCollectionByLine? = null,
    @Json(name = "secondary_byline") val secondaryByline: FallbackCollectionByLine? = null,
    @Json(name = "topnote_signer") val topnoteSigner: String = "",
    @Json(name = "card_byline") val cardByline: String? = null
) : Serializable
