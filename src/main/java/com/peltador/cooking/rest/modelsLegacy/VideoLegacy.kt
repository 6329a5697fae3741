/*
 * Video data: byline and name always present; caption, credit, image and topnote nullable.
 */
package com.peltador.cooking.rest.modelsLegacy

data class VideoLegacy (
    val byline: String,
    val caption: String?,
    val credit: String?,
    val image: ImageLegacy?,
    val name: String,
    val topnote: String?
)
