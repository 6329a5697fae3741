/*
 * Moshi model of a scheduled header image: the start and end intervals are required longs, while
 * imageName may be absent or null.
 */
package com.peltador.cooking.activity.launchpad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderImageSchedule(
    @Json(name = "startTimeInterval") val startTimeInterval: Long,
    @Json(name = "endTimeInterval") val endTimeInterval: Long,
    @Json(name = "imageName") val imageName: String?
)
