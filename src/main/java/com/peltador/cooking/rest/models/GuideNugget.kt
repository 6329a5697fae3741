/*
 * Holds a guide summary: byline, image and video may be null, while featured, id, name and url are
 * required.
 */
package com.peltador.cooking.rest.models

import com.peltador.cooking.rest.modelsLegacy.ImageLegacy
import com.peltador.cooking.rest.modelsLegacy.VideoLegacy

data class GuideNugget(
    val byline: String?,
    val featured: Boolean,
    val id: Long,
    val image: ImageLegacy?,
    val name: String,
    val url: String,
    val video: VideoLegacy?
)
