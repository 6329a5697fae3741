/*
 * Holds five integers mapped from the snake_case keys below. Only next_page and prev_page may be
 * null or absent.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
    @Json(name = "current_page")
    val currentPage: Int,
    @Json(name = "next_page")
    val nextPage: Int?,
    @Json(name = "prev_page")
    val prevPage: Int?,
    @Json(name = "total_pages")
    val totalPages: Int,
    @Json(name = "total_count")
    val totalCount: Int
)
