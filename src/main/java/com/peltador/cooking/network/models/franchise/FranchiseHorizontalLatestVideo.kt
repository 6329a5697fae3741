/*
 * A FranchiseItem that pairs its item string with video collection content and horizontal video
 * display data.
 */
package com.peltador.cooking.network.models.franchise

import unnamed.FranchiseItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FranchiseHorizontalLatestVideo(
    override val item: String,
    val content: VideoCollectionPost,
    val display: FranchiseHorizontalVideoDisplay
) : FranchiseItem
