/*
 * Holds a single integer count read from the JSON key "doc_count".
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountAggregation(
    @Json(name = "doc_count")
    val docCount: Int
)
