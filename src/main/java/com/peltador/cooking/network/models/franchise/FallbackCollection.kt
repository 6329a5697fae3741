/*
 * Franchise item pairing an item string with its fallback collection content and display, read
 * through Moshi.
 */
package com.peltador.cooking.network.models.franchise

import unnamed.FranchiseItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FallbackCollection(
    override val item: String,
    val content: FallbackCollectionContent,
    val display: FallbackCollectionDisplay
): FranchiseItem
