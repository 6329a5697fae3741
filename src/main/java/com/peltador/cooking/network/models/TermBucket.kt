package com.peltador.cooking.network.models

import unnamed.JsonClass
import unnamed.Json

/**
 * Both fields are required. "doc_count" maps to docCount.
 */
@JsonClass(generateAdapter = true)
data class TermBucket(
        val key: String,
        @Json(name = "doc_count")
        val docCount: Int
)
