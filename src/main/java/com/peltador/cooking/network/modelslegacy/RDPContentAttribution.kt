/*
 * Data model for a JSON object with four keys, mapped to Kotlin property names through @Json.
 * cardByline and primaryByline must be present; secondaryByline and topNoteSigner may be null.
 */
package com.peltador.cooking.network.modelslegacy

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
