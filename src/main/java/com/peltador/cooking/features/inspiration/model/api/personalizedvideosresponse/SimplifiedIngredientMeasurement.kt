package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)data class SimplifiedIngredientMeasurement(
        val unit: String?,
        val quantity: Double?
) {
    // Hashing and printing follow the JSON key order, not the constructor order.
    override fun hashCode(): Int {
        // This is quantity's hash times 31 plus unit's hash, with 0 standing in for either when it
        // is null.
        var result = quantity?.hashCode() ?: 0
        result = result * 31 + (unit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "SimplifiedIngredientMeasurement(quantity=$quantity, unit=$unit)"
}
