package com.peltador.cooking.integrations.subauth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class to represent a product SKU schedule and its time interval.
 *
 * @property startTimeInterval is the start of the schedule interval
 * @property endTimeInterval is the end of the schedule interval
 * @property monthlyProductID is the scheduled monthly product name
 * @property annualProductID is the scheduled annual product name
 * @property adaMonthlyProductID is the scheduled monthly product name with ADA
 * @property adaAnnualProductID is the scheduled annual product name with ADA
 */
@JsonClass(generateAdapter = true)
internal data class SkuSchedule(
    @Json(name = "startTimeInterval")
    val startTimeInterval: Long,
    @Json(name = "endTimeInterval")
    val endTimeInterval: Long,
    @Json(name = "monthlyProductID")
    val monthlyProductID: String?,
    @Json(name = "annualProductID")
    val annualProductID: String?,
    @Json(name = "adaMonthlyProductID")
    val adaMonthlyProductID: String?,
    @Json(name = "adaAnnualProductID")
    val adaAnnualProductID: String?
)
