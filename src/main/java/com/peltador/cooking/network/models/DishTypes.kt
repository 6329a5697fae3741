/*
 * Holds a required list of Term values under the key terms.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DishTypes(
    val terms: List<Term>
)
