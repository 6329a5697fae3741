/*
 * Holds one rendition's type, size and url, all optional. hashCode folds height, type, url and
 * width with multiplier 31, so a value whose fields are all null hashes to 0.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class Rendition(
        val type: String?,
        val height: Int?,
        val width: Int?,
        val url: String?
) {
    // Hashing and printing follow the JSON key order, not the constructor order.
    override fun hashCode(): Int {
        var result = height?.hashCode() ?: 0
        result = result * 31 + (type?.hashCode() ?: 0)
        result = result * 31 + (url?.hashCode() ?: 0)
        result = result * 31 + (width?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "Rendition(height=$height, type=$type, url=$url, width=$width)"
}
