/*
 * Holds two required lists of homepage items, one under subscriber and one under registered.
 */
package com.peltador.cooking.features.home.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HomePageRemoteConfigResponseItems(
    val subscriber: List<HomePageRemoteConfigItem>,
    val registered: List<HomePageRemoteConfigItem>
) : Serializable
