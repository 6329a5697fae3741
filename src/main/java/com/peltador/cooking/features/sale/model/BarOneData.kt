/*
 * Holds the bar's text. headline and subheadline may be null, while both scheduled lists of
 * ScheduleHeadline must be present in the JSON, though either may be empty.
 */
package com.peltador.cooking.features.sale.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BarOneData(

    @Json(name = "headline")
    val headline: String?,

    @Json(name = "subheadline")
    val subheadline: String?,

    @Json(name = "scheduledHeadlines")
    val scheduledHeadlines: List<ScheduleHeadline>,

    @Json(name = "scheduledSubheadlines")
    val scheduledSubheadlines: List<ScheduleHeadline>
)
