package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * card_byline and primary_byline must be present and non-null, or parsing throws.
 */
@JsonClassAnnotation(generateAdapter = true)
data class RDPContentAttribution(
    @JsonNameAnnotation(name = "card_byline")
    val cardByline: String,
    @JsonNameAnnotation(name = "primary_byline")
    val primaryByline: RDPPrimaryByline,
    @JsonNameAnnotation(name = "secondary_byline")
    val secondaryByline: RDPSecondaryByline?,
    @JsonNameAnnotation(name = "topnote_signer")
    val topNoteSigner: String?
)
