/*
 * Holds four nullable byline fields, each converted to and from JSON by
 * ContentAttributionJsonAdapter.
 */
package com.peltador.cooking.network.models.savedresponse

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ContentAttribution(
    val card_byline: String?,
    val primary_byline: PrimaryByline?,
    val secondary_byline: SecondaryByline?,
    val topnote_signer: String?
) : Serializable
