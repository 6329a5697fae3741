/*
 * Wraps the list of Term values found under the JSON key terms.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MealTypes(
    val terms: List<Term>
)
