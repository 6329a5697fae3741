/*
 * Holds one guide entry; GuideNuggetJsonAdapter reads and writes it, treating byline, image and
 * video as optional and the rest as required.
 */
package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.modelslegacy.ImageLegacy
import com.peltador.cooking.restmodels.modelslegacy.VideoLegacy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuideNugget(val byline: String?, val featured: Boolean, val id: Long, val image: ImageLegacy?,
    val name: String, val url: String, val video: VideoLegacy?)
