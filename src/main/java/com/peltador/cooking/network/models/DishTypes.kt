package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass as c25

/**
 * No default for terms, so a body without it is rejected.
 */
@c25(generateAdapter = true)
data class DishTypes(
    val terms: List<Term>
)
