/*
 * Cooking time with display text and minutes, both held as nullable strings.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CookingTime(
    val display: String?,
    val minutes: String?
)
