/*
 * Display data holding a required title and an optional lastSeason, with hand-written hashCode and
 * toString.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FranchiseHorizontalVideoIndexDisplay(val lastSeason: Int?, val title: String) {
    // Hashed and printed title first, regardless of constructor order.
    override fun hashCode(): Int = title.hashCode() * 31 + (lastSeason?.hashCode() ?: 0)

    /**
     * Writes title first and prints a null lastSeason as the text null.
     */
    override fun toString(): String =
            "FranchiseHorizontalVideoIndexDisplay(title=" + title + ", lastSeason=" + lastSeason + ")"
}
