/*
 * Pairs a VideoCollectionPost with its display settings as a FranchiseItem that Moshi reads
 * through FranchiseVerticalVideoGridJsonAdapter.
 */
package com.peltador.cooking.network.models.franchise

import unnamed.FranchiseItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FranchiseVerticalVideoGrid(
   override val item: String,
   val content: VideoCollectionPost,
   val display: FranchiseVerticalVideoGridDisplay
) : FranchiseItem
