package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

/**
 * Data model to hold the result counts for a meal type and its list of terms
 * in search results.
 */
data class MealTypeForSearch(
    @SerializedName("_type")
    val type: String,
    val missing: Int,
    val other: Int,
    val total: Int,
    val terms: List<Term>
)
