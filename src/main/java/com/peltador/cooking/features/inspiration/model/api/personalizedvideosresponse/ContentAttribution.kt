/*
 * Attribution data from the personalized videos response: a card byline string, nested primary and
 * secondary byline objects, and a top-note signer, all nullable.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentAttribution(
    @Json(name = "card_byline")
    val cardByline: String?,
    @Json(name = "primary_byline")
    val primaryByline: PrimaryByline?,
    @Json(name = "secondary_byline")
    val secondaryByline: SecondaryByline?,
    @Json(name = "topnote_signer")
    val topNoteSigner: String?
)
