/*
 * Post read from JSON by Moshi, with an optional id, a post type, a video orientation mapped from
 * the key video_orientation, and nested lists of video cards.
 */
package com.peltador.cooking.network.models.franchise

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoHorizontalIndexCollectionPost(
  val post_type: String,

  val id: Long?,

  @Json(name = "video_orientation") val videoOrientation: String,

  val seasons: List<List<VideoContentCard>>
) : Serializable
