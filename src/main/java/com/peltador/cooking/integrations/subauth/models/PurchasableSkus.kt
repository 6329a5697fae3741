package com.peltador.cooking.integrations.subauth.models

import com.squareup.moshi.JsonClass

/**
 * Data class holding the purchasable product SKUs, optionally with a list of scheduled SKUs.
 *
 * @property monthlyProductID is the monthly product name
 * @property annualProductID is the annual product name
 * @property adaMonthlyProductID is the monthly product with ADA name
 * @property adaAnnualProductID is the annual product with ADA name
 * @property skuSchedules is a list of scheduled product SKUs, or null if none were given
 */
@JsonClass(generateAdapter = true)
internal data class PurchasableSkus(
    val monthlyProductID: String,
    val annualProductID: String,
    val adaMonthlyProductID: String,
    val adaAnnualProductID: String,
    val skuSchedules: List<SkuSchedule>? = null
)
