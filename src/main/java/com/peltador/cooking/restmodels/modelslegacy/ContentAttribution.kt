/*
 * Byline attribution for content: the primary byline is required, the secondary byline and
 * top-note signer are optional, and @Json maps each property to a snake_case key.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class ContentAttribution(
        @Json(name = "primary_byline") val primaryByline: PrimaryByline,
        @Json(name = "secondary_byline") val secondaryByline: SecondaryByline?,
        @Json(name = "topnote_signer") val topNoteSigner: String?
)
