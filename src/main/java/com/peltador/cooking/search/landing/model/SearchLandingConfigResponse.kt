/*
 * Holds an optional top section and a tab list, each defaulted when omitted; Java-serializable.
 */
package com.peltador.cooking.search.landing.model

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchLandingConfigResponse(
    val topSection: SearchLandingSectionResponse? = null,
    val tabs: List<SearchLandingTabResponse> = emptyList(),
) : Serializable
