/*
 * Wraps the one BarOneData object read from the JSON key barOneConfig.
 */
package com.peltador.cooking.features.sale.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BarOneConfig(

    @Json(name = "barOneConfig")
    val barOneConfig: BarOneData
)
