/*
 * Carries a viewed item's content id and type; the secondary constructor accepts a numeric id and
 * stores it as a string.
 */
package com.peltador.cooking_network.service.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecentlyViewedRequestBody(
    val content_id: String,
    val type: String
) {
    /**
     * Parsed at construction, so a non-numeric content_id throws NumberFormatException.
     */
    @Json(ignore = true) val id = content_id.toLong()
    constructor(id: Long, type: String) : this(
        id.toString(),
        type
    )
}
