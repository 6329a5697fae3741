/*
 * Section of cards with required content and an optional title defaulting to null;
 * Java-serializable.
 */
package com.peltador.cooking.search.landing.model

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchLandingSectionResponse(
  val title: String? = null,
  val content: List<SearchLandingCardResponse>,
) : Serializable
