package com.peltador.cooking.network.models.franchise

import java.io.Serializable
import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

/**
 * post_type keeps its wire spelling as the property name. id is the only field that may be null.
 */
@JsonModel(generateAdapter = true)
data class VideoCollectionPost(
        val post_type: String,
        val id: Long?,
        @JsonName(name = "video_orientation") val videoOrientation: String,
        val cards: List<VideoContentCard>
) : Serializable
