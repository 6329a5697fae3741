/*
 * Holds a JSON-mapped record with two required Long interval bounds and optional copy text,
 * serialized by a generated Moshi adapter.
 */
package com.peltador.cooking.features.sale.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HardPaywallScheduledCopy(
    @Json(name = "startTimeInterval") val startTimeInterval: Long,
    @Json(name = "endTimeInterval") val endTimeInterval: Long,
    @Json(name = "copy") val copy: String?,
)
