package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * Request body with a single required numeric id, written as {"id": n}.
 */
@JsonClassAnnotation(generateAdapter = true)
data class CookedRequestBody(
    val id: Long
)
