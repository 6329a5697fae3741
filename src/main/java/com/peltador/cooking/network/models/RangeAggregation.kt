/*
 * Models a JSON object whose required buckets key holds RangeBucket entries.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RangeAggregation(
  val buckets: List<RangeBucket>
)
