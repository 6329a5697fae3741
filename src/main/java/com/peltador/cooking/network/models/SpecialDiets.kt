/*
 * Wraps the list of Term values read from the JSON key terms.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialDiets(
        val terms: List<Term>
)
