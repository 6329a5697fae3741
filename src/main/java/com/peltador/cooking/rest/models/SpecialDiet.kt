/*
 * Holds Gson-parsed missing, other and total counts alongside a list of counted terms.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class SpecialDiet(
    @SerializedName("_type") val type: String,
    val missing: Int,
    val other: Int,
    val total: Int,
    val terms: List<Term>
)
