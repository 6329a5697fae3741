package com.peltador.cooking_network.service.requests

import com.squareup.moshi.Json as JsonAnnotation
import com.squareup.moshi.JsonClass as JsonClassAnnotation

@JsonClassAnnotation(generateAdapter = true)
class RecentlyViewedRequestBody(
    val content_id: String,
    val type: String
) {
    /**
     * Parsed at construction, so a non-numeric content_id throws NumberFormatException.
     */
    @JsonAnnotation(ignore = true) val id = content_id.toLong()
    constructor(id: Long, type: String) : this(
        id.toString(),
        type
    )
}
