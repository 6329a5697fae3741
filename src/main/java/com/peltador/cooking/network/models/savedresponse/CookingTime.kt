/*
 * Pairs a display text with a minutes value, both nullable strings.
 */
package com.peltador.cooking.network.models.savedresponse

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CookingTime(
    val display: String?,
    val minutes: String?
) : Serializable
