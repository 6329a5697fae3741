package com.peltador.cooking.features.sale.model

import unnamed.Json
import unnamed.JsonClass

/**
 * The single barOneConfig object is required: parsing fails if it is absent or null.
 */
@JsonClass(generateAdapter = true)
data class BarOneConfig(

    @Json(name = "barOneConfig")
    val barOneConfig: BarOneData
)
