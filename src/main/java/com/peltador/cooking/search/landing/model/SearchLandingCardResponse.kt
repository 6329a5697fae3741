/*
 * Immutable card value with required title and url, optional image and uri; Java-serializable.
 */
package com.peltador.cooking.search.landing.model

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchLandingCardResponse(
    val title: String,
    val image: String?,
    val url: String,
    val uri: String?,
) : Serializable
