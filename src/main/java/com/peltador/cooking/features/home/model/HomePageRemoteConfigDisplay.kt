/*
 * Holds the nullable display flags for one homepage item and an optional add-on block, mapped from
 * snake_case JSON keys and Java-serializable.
 */
package com.peltador.cooking.features.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HomePageRemoteConfigDisplay(
    val divider: Boolean?,
    val kicker: Boolean?,
    @Json(name = "kicker_link") val kickerLink: Boolean?,
    @Json(name = "additional_link") val additionalLink: Boolean?,
    @Json(name = "add_on") val addOn: HomepageRemoteConfigAddOn?
) : Serializable
