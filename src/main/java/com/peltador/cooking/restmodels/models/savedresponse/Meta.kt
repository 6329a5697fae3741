package com.peltador.cooking.restmodels.models.savedresponse

import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * Every count is nullable, so a partial payload still parses.
 */
@JsonClassAnnotation(generateAdapter = true)
data class Meta(
    val current_page: Int?,
    val total_count: Int?,
    val total_pages: Int?
)
