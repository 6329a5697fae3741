/*
 * Model for a JSON object whose primary byline is required, while the secondary byline and topnote
 * signer may be null.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ContentAttribution(
    @Json(name = "primary_byline")
    val primaryByline: PrimaryByline,
    @Json(name = "secondary_byline")
    val secondaryByline: SecondaryByline?,
    @Json(name = "topnote_signer")
    val topNoteSigner: String?
)
