/*
 * Top-level response holding the required items object with its subscriber and registered lists.
 */
package com.peltador.cooking.features.home.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HomePageRemoteConfigResponse(
    val items: HomePageRemoteConfigResponseItems
) : Serializable
