/*
 * Holds a video's renditions as a value that both Moshi and Java serialization can carry.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Video(
    val renditions: List<Rendition>,
) : Serializable
