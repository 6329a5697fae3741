/*
 * Page position and totals for a list response, all nullable.
 */
package com.peltador.cooking.network.models.savedresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
    val current_page: Int?,
    val total_count: Int?,
    val total_pages: Int?
)
