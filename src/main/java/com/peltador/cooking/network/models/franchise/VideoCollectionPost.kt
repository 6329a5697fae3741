/*
 * Holds one video collection post: its type, optional id, orientation and cards, with
 * video_orientation renamed for JSON.
 */
package com.peltador.cooking.network.models.franchise

import java.io.Serializable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class VideoCollectionPost(
        val post_type: String,
        val id: Long?,
        @Json(name = "video_orientation") val videoOrientation: String,
        val cards: List<VideoContentCard>
) : Serializable
