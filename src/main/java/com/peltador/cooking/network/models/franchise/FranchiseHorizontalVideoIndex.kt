/*
 * A FranchiseItem that pairs its item string with horizontal video index content and its display
 * data.
 */
package com.peltador.cooking.network.models.franchise

import unnamed.FranchiseItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FranchiseHorizontalVideoIndex(
    override val item: String,
    val content: VideoHorizontalIndexCollectionPost,
    val display: FranchiseHorizontalVideoIndexDisplay
) : FranchiseItem
