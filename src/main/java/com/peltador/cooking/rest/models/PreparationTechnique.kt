/*
 * Holds a Gson-parsed tag facet: missing, other and total counts plus Term entries, with the JSON
 * key _type read into type.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class PreparationTechnique(
        @SerializedName("_type") val type: String,
        val missing: Int,
        val other: Int,
        val total: Int,
        val terms: List<Term>
)
