package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.Json as dd5
import com.squareup.moshi.JsonClass as gd5

/**
 * card_byline and primary_byline are required. secondary_byline and topnote_signer may be absent
 * or null.
 */
@gd5(generateAdapter = true)
data class RDPContentAttribution(
    @dd5(name = "card_byline") val cardByline: String,
    @dd5(name = "primary_byline") val primaryByline: RDPPrimaryByline,
    @dd5(name = "secondary_byline") val secondaryByline: RDPSecondaryByline?,
    @dd5(name = "topnote_signer") val topNoteSigner: String?
)
