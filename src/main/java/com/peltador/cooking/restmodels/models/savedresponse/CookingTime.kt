/*
 * Holds a cooking time as two optional strings: display text and minutes.
 */
package com.peltador.cooking.restmodels.models.savedresponse

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CookingTime(
    val display: String?,
    val minutes: String?
) : Serializable
