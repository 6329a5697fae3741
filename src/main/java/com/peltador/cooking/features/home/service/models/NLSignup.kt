/*
 * Holds a required description and product code, read from the JSON keys description and
 * product_code.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NLSignup(
    val description : String,
    @Json(name = "product_code") val productCode : String
) : Serializable
