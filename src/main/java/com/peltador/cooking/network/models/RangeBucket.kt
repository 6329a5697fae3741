/*
 * Models one range bucket: a required key and doc_count, plus optional numeric from and to bounds.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RangeBucket(
  val key: String,
  val from: Double?,
  val to: Double?,
  @Json(name = "doc_count") val docCount: Int
)
