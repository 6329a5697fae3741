/*
 * Holds a homepage recipe card's attribution: two optional structured bylines, a signer name and a
 * card byline, all filled by its JSON adapter.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EditorialHomepageRecipeAttribution(
    @Json(name = "primary_byline")
    val primaryByline: EditorialHomepageByline? = null,

    @Json(name = "secondary_byline")
    val secondaryByline: EditorialHomepageByline? = null,

    @Json(name = "topnote_signer")
    val topnoteSigner: String = "",

    @Json(name = "card_byline")
    val cardByline: String? = null
) : Serializable
