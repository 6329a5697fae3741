/*
 * Serializable byline of a prefix and names, both defaulting to empty when absent from JSON.
 */
package com.peltador.cooking.network.models.franchise

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FallbackCollectionByLine(
    val prefix: String = "",
    val names: List<String> = emptyList()
): Serializable
