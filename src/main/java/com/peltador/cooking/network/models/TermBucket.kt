/*
 * Pairs a string key with an Int read from the JSON field doc_count. Neither field is nullable.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TermBucket(
        val key: String,
        @Json(name = "doc_count")
        val docCount: Int
)
