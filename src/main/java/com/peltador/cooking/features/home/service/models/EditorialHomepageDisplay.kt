/*
 * Holds optional display text and links parsed from JSON, with Moshi codegen producing its
 * adapter.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property defaults to null, so an empty JSON object decodes to an all-null instance. Java
 * serialization also requires any AdditionalLink and AddOn values held here to be serializable.
 */
@JsonClass(generateAdapter = true)
data class EditorialHomepageDisplay(
    @Json(name = "kicker") val kicker: String? = null,
    @Json(name = "flp_kicker_link") val flpKickerLink: String? = null,
    @Json(name = "kicker_link") val kickerLink: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "total_cards_count") val totalCardsCount: Int? = null,
    @Json(name = "additional_link") val additionalLink: AdditionalLink? = null,
    @Json(name = "add_on") val addOn: AddOn? = null,
) : Serializable
