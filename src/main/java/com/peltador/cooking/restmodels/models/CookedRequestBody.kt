/*
 * Request body that carries a single Long id and is serialized by its generated Moshi adapter.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CookedRequestBody(
    val id: Long
)
