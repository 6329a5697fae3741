/*
 * Tab holding required sections and an optional title that defaults to null; Java-serializable.
 */
package com.peltador.cooking.search.landing.model

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchLandingTabResponse(
    val title: String? = null,
    val sections: List<SearchLandingSectionResponse>,
) : Serializable
