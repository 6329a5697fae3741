/*
 * Pairs a homepage item name, read from the JSON key item, with its optional display settings.
 */
package com.peltador.cooking.features.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HomePageRemoteConfigItem(
    @Json(name = "item") val itemName: String,
    val display: HomePageRemoteConfigDisplay?
) : Serializable
