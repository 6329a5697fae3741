/*
 * Holds a kicker's optional id, name and url as read from JSON.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Kicker(
    val id: Int?,
    val name: String?,
    val url: String?
)
