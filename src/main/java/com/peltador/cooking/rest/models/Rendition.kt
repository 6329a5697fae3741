/*
 * Describes one media rendition's size, duration and URL, with fields mapped by name.
 */
package com.peltador.cooking.rest.models

data class Rendition(
    val duration: Int,
    val height: Int,
    val id: Long,
    val name: String,
    val url: String,
    val width: Int
)
