/*
 * Moshi model of a timed banner message: both interval bounds are required longs, while text may
 * be absent or null.
 */
package com.peltador.cooking.activity.launchpad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerUrgencyMessage(
    @Json(name = "startTimeInterval") val startTimeInterval: Long,
    @Json(name = "endTimeInterval") val endTimeInterval: Long,
    @Json(name = "text") val text: String?
)
