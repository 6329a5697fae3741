/*
 * Moshi model of a timed headline message: start and end intervals are required longs, while
 * headline and subheadline may each be absent or null.
 */
package com.peltador.cooking.activity.launchpad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeadlineUrgencyMessage(
    @Json(name = "startTimeInterval") val startTimeInterval: Long,
    @Json(name = "endTimeInterval") val endTimeInterval: Long,
    @Json(name = "headline") val headline: String?,
    @Json(name = "subheadline") val subheadline: String?
)
