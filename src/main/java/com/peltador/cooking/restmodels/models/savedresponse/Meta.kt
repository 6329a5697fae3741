/*
 * Holds three nullable page and count integers; unlike its siblings it isn't Serializable.
 */
package com.peltador.cooking.restmodels.models.savedresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
    val current_page: Int?,
    val total_count: Int?,
    val total_pages: Int?
)
