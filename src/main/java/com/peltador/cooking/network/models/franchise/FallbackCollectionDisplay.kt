/*
 * Holds a fallback collection's title, description and card total; all three are required, and
 * total_cards_count maps to totalCardsCount.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FallbackCollectionDisplay(
        val title: String,
        val description: String,
        @Json(name = "total_cards_count") val totalCardsCount: Int
) : Serializable
