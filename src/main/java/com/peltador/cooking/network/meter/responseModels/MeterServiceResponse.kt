package com.peltador.cooking.network.meter.responseModels

import com.squareup.moshi.JsonClass

// JSON template
// {
//  "granted": "boolean",
//  "hitRegiwall": "boolean",
//  "hitPaywall": "boolean",
//  "errorMessage": "string"
// }
@JsonClass(generateAdapter = true)
data class MeterServiceResponse(
    val granted: Boolean = false,
    val hitRegiwall: Boolean = false,
    val hitPaywall: Boolean = false,
    val errorMessage: String = ""
)
