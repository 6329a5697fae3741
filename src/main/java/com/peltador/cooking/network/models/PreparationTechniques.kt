/*
 * Wraps one non-null list of Term values under key terms.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreparationTechniques(
    val terms: List<Term>
)
