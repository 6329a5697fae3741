package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonName

/**
 * Only primary_byline is required. The other two may be null or absent.
 */
@JsonClassAnnotation(generateAdapter = true)
public data class ContentAttribution(
        @JsonName(name = "primary_byline") val primaryByline: PrimaryByline,
        @JsonName(name = "secondary_byline") val secondaryByline: SecondaryByline?,
        @JsonName(name = "topnote_signer") val topNoteSigner: String?
)
