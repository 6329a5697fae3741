package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass as c25

/**
 * Both fields default to null, so an empty object is valid.
 */
@c25(generateAdapter = true)
data class EditCollectionDetailsRequestBody(
    val name: String? = null,
    val description: String? = null
)
