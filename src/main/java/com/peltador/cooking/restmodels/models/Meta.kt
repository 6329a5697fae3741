/*
 * Describes one page of results. Moshi maps the snake_case keys onto these fields; current page,
 * total pages and count are required, and next and previous page may be null.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
        @Json(name = "current_page") val currentPage: Int,
        @Json(name = "next_page") val nextPage: Int?,
        @Json(name = "prev_page") val prevPage: Int?,
        @Json(name = "total_pages") val totalPages: Int,
        @Json(name = "total_count") val totalCount: Int
)
