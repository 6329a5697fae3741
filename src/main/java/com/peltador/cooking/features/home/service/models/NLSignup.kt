package com.peltador.cooking.features.home.service.models

import java.io.Serializable

import com.squareup.moshi.JsonClass as c25
import com.squareup.moshi.Json as t15

/**
 * There are no defaults: both keys must be present and non-null, or parsing throws.
 */
@c25(generateAdapter = true)
data class NLSignup(
    val description : String,
    @t15(name = "product_code") val productCode : String
) : Serializable
