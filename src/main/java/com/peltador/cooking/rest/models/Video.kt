/*
 * Plain data holder for a video, with its identity, credits, optional image and list of
 * renditions.
 */
package com.peltador.cooking.rest.models

data class Video(
    val byline: String,
    val caption: String?,
    val credit: String?,
    val id: Long,
    val image: Image?,
    val name: String,
    val renditions: List<Rendition>,
    val topnote: String?
)
