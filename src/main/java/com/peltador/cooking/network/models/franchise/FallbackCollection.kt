package com.peltador.cooking.network.models.franchise

import unnamed.CollectionItem
import com.squareup.moshi.JsonClass

/**
 * No field has a default, so all three keys are required.
 */
@JsonClass(generateAdapter = true)
data class FallbackCollection(
    val item: String,
    val content: FallbackCollectionContent,
    val display: FallbackCollectionDisplay
): CollectionItem
