/*
 * Groups the byline and signer details of a saved item; any part that is absent stays null.
 */
package com.peltador.cooking.restmodels.models.savedresponse

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ContentAttribution(
    val card_byline: String?,
    val primary_byline: PrimaryByline?,
    val secondary_byline: SecondaryByline?,
    val topnote_signer: String?
) : Serializable
