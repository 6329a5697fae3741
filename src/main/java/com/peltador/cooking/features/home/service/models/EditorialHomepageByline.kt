/*
 * Holds a byline prefix and a list of names, which default to an empty string and an empty list
 * when absent.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class EditorialHomepageByline(
    @Json(name = "prefix") val prefix: String = "",
    @Json(name = "names") val names: List<String> = emptyList()
) : Serializable
